/*
 * Builds a chain across the references in T in the same way as HorizontalSpreadLayout, but with
 * the other set of members. Every constraint first gets i(); the first reference takes D via s or
 * else E via r; neighbours are wired through f and r; the last reference takes F via f or else G
 * via e. The value of spreadType goes into the first reference's e.
 */
package app.layout;

import H1.D_2;

import java.util.Iterator;

public final class VerticalSpreadLayout extends SpreadLayoutBase {
    public VerticalSpreadLayout(D_2 constraintScope) {
        super(constraintScope);
    }

    @Override
    public final void apply() {
        Iterator it = this.T.iterator();
        while (it.hasNext()) {
            this.S.a(it.next()).i();
        }
        K1.a_2 previous = null;
        K1.a_2 first = null;
        for (Object reference : this.T) {
            K1.a_2 current = this.S.a(reference);
            if (first == null) {
                if (this.D != null) {
                    current.s(this.D);
                    // The start settings take their m and o arguments from the fields l and r, and
                    // the end settings from m and s. Without any of them, the ends get s(0) and
                    // e(0).
                    current.m(this.l).o(this.r);
                } else if (this.E != null) {
                    current.r(this.E);
                    current.m(this.l).o(this.r);
                } else {
                    current.s((int) 0);
                }
                first = current;
            }
            // link each reference to its neighbour
            if (previous != null) {
                previous.f(current.a_5);
                current.r(previous.a_5);
            }
            previous = current;
        }
        if (previous != null) {
            if (this.F != null) {
                previous.f(this.F);
                previous.m(this.m).o(this.s);
            } else if (this.G != null) {
                previous.e(this.G);
                previous.m(this.m).o(this.s);
            } else {
                previous.e((int) 0);
            }
        }
        if (first != null) {
            if (this.defaultBias != 0.5F) {
                first.g = this.defaultBias;
            }
            // Same mapping as the horizontal chain: SPREAD gives 0, SPREAD_INSIDE 1 and PACKED 2,
            // while any other value leaves e unchanged.
            switch (this.spreadType) {
                case SPREAD:
                    first.e = 0;
                    break;
                case SPREAD_INSIDE:
                    first.e = 1;
                    break;
                case PACKED:
                    first.e = 2;
                    break;
                default:
                    break;
            }
        }
    }
}
