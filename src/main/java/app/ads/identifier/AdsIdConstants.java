/*
 * Holds one integer constant, NO_FLAGS, fixed at zero when the class initializes.
 */
package app.ads.identifier;

public final class AdsIdConstants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        AdsIdConstants.class.getClassLoader();
    }
}
