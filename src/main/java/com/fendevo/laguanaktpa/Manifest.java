/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package com.fendevo.laguanaktpa;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.fendevo.laguanaktpa.permission.C2D_MESSAGE";
    }
}
