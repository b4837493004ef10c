/*
 * Holds a single public int constant, _all, fixed at zero.
 */
package obrinor.newyear.vmplayer;

public class BR {
    public static final int _all = 0;
}
