/*
 * Raises the input, with negatives clamped to zero, to the reciprocal of the stored exponent; with
 * exponent 2, input 9 gives 3.
 */
package app.config2;

public final class InversePowerFunction implements BrandsContinuation {
    public final double exponent;

    public InversePowerFunction(double d) {
        this.exponent = d;
    }

    @Override // app.config2.BrandsContinuation
    public final double apply(double d) {
        return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / this.exponent);
    }
}
