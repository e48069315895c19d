/*
 * Holds a fairway's map position as a Google Maps LatLng.
 */
package com.prisalor.golfcourse.model;

import com.google.android.gms.maps.model.LatLng;

public class Fairways {
    public LatLng position;
}
