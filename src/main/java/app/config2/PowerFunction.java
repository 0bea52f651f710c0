/*
 * Raises the input, with negatives clamped to zero, to the stored exponent; with exponent 2, input
 * -3 gives 0.
 */
package app.config2;

public final class PowerFunction implements BrandsContinuation {
    public final double exponent;

    public PowerFunction(double d) {
        this.exponent = d;
    }

    @Override // app.config2.BrandsContinuation
    public final double apply(double d) {
        return Math.pow(d < 0.0d ? 0.0d : d, this.exponent);
    }
}
