/*
 * Counterpart of ArrangeEndLayout on the other members. Each reference in T gets h(), then z via q
 * or else A via p, then B via k or else C via j, with q(0) and j(0) as fallbacks.
 */
package app.layout;

import H1.D_2;

public final class ArrangeStartLayout extends K1.c_2 {
    public float bias;

    public ArrangeStartLayout(D_2 constraintScope) {
        super(constraintScope);
    }

    @Override
    public final void apply() {
        for (Object id : this.T) {
            K1.a_2 constraint = this.S.a(id);
            constraint.h();
            if (this.z != null) {
                constraint.q(this.z);
            } else if (this.A != null) {
                constraint.p(this.A);
            } else {
                constraint.q((int) 0);
            }
            if (this.B != null) {
                constraint.k(this.B);
            } else if (this.C != null) {
                constraint.j(this.C);
            } else {
                constraint.j((int) 0);
            }
            // As in ArrangeEndLayout, the unset default of 0.0 differs from 0.5, so it is written
            // to f.
            if (this.bias != 0.5F) {
                constraint.f = this.bias;
            }
        }
    }
}
