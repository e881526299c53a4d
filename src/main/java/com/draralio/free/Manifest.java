/*
 * Declares one permission name as a string constant inside a nested permission class.
 */
package com.draralio.free;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.holybiblefree.permission.C2D_MESSAGE";
    }
}
