/*
 * Shared base for the two spread layouts; it fixes defaultBias at 0.5 and starts spreadType at
 * SPREAD.
 */
package app.layout;

import H1.D_2;

public class SpreadLayoutBase extends K1.c_2 {
    public final float defaultBias = 0.5F;
    public K1.e_2.b_2 spreadType = K1.e_2.b_2.SPREAD;

    public SpreadLayoutBase(D_2 constraintScope) {
        super(constraintScope);
    }
}
