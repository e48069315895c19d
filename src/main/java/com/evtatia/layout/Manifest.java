/*
 * Holds the package's custom permission name as a string constant.
 */
package com.evtatia.layout;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.evtatia.layout.permission.C2D_MESSAGE";
    }
}
