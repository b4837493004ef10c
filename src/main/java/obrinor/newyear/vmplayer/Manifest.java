/*
 * Declares one permission name string as a constant nested in a permission class.
 */
package obrinor.newyear.vmplayer;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "obrinor.newyear.vmplayer.permission.C2D_MESSAGE";
    }
}
