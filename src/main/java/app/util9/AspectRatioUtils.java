/*
 * Holds aspect-ratio constants, a tolerance check of a scaled length against a target, and a
 * comparator ranking ratios by closeness to a reference.
 */
package app.util9;

import common.MaskUtils;

import android.util.Rational;

import java.util.Comparator;

public final class AspectRatioUtils {
    public static final Rational ratio4x3 = new Rational(4, 3);
    public static final Rational ratio3x4 = new Rational(3, 4);
    public static final Rational ratio16x9 = new Rational(16, 9);
    public static final Rational ratio9x16 = new Rational(9, 16);

    // True when i scaled by the ratio lies within 16 of i2, which must be a multiple of 16.
    public static boolean matchesAspectRatio(int i, int i2, Rational rational) {
        MaskUtils.checkArgument(i2 % 16 == 0);
        // Bounds are strict and the lower one is clamped at 0; for example, i=480 at 4:3 gives
        // 640.0, and i2=640 accepts it since 624 < 640 < 656.
        return (((double) (rational.getNumerator() * i)) / ((double) rational.getDenominator())) > ((double) Math.max(0, i2 - 16)) && (((double) (rational.getNumerator() * i)) / ((double) rational.getDenominator())) < ((double) (i2 + 16));
    }

    public static final class AspectRatioComparator implements Comparator<Rational> {

        /**
         * Must be set before compare reads it; equal ratios return 0 without touching it.
         */
        public Rational reference;

        @Override // java.util.Comparator
        public final int compare(Rational rational, Rational rational2) {
            Rational rational3 = rational;
            Rational rational4 = rational2;
            // Closer to reference sorts first: with reference 4/3, 16/9 (off by 0.44) ranks ahead
            // of 3/4 (off by 0.58).
            return rational3.equals(rational4) ? 0 : (int) Math.signum((Math.abs(rational3.floatValue() - this.reference.floatValue()) - Math.abs(rational4.floatValue() - this.reference.floatValue())));
        }
    }
}
