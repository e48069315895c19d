// Stand-in for Google Play services' LatLng, which no registry here serves: the type alone, for the code to compile.
package com.google.android.gms.maps.model;

/**
 * Empty, unlike Play services' LatLng, which holds latitude and longitude.
 */
public final class LatLng {
}
