/*
 * For every reference in T, takes its constraint from S, calls i(), then sets one side from D via
 * s or else E via r, and the other from F via f or else G via e, using s(0) and e(0) as fallbacks.
 */
package app.layout;

import H1.D_2;

public final class ArrangeEndLayout extends K1.c_2 {
    public float bias;

    public ArrangeEndLayout(D_2 constraintScope) {
        super(constraintScope);
    }

    @Override
    public final void apply() {
        for (Object id : this.T) {
            K1.a_2 constraint = this.S.a(id);
            constraint.i();
            if (this.D != null) {
                constraint.s(this.D);
            } else if (this.E != null) {
                constraint.r(this.E);
            } else {
                constraint.s((int) 0);
            }
            if (this.F != null) {
                constraint.f(this.F);
            } else if (this.G != null) {
                constraint.e(this.G);
            } else {
                constraint.e((int) 0);
            }
            // bias is never initialised, so it starts at 0.0 and is written to g unless it is set
            // to exactly 0.5.
            if (this.bias != 0.5F) {
                constraint.g = this.bias;
            }
        }
    }
}
