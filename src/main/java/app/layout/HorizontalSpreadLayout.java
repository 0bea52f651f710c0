/*
 * Builds a chain across the references in T. A first pass calls h() on every constraint before any
 * wiring. A second pass gives the first reference the first non-null of z, A, v and w, connects
 * each later reference to the one before it, and a final step gives the last reference the first
 * non-null of B, C, x and y. The value of spreadType is then stored in the first reference's d.
 */
package app.layout;

import H1.D_2;

import java.util.Iterator;

public final class HorizontalSpreadLayout extends SpreadLayoutBase {
    public HorizontalSpreadLayout(D_2 constraintScope) {
        super(constraintScope);
    }

    @Override
    public final void apply() {
        Iterator it = this.T.iterator();
        while (it.hasNext()) {
            this.S.a(it.next()).h();
        }
        K1.a_2 last = null;
        K1.a_2 first = null;
        for (Object reference : this.T) {
            K1.a_2 current = this.S.a(reference);
            if (first == null) {
                if (this.z != null) {
                    current.q(this.z);
                    // z and A take their m and o arguments from j and p, while v and w below use h
                    // and n. At the far end, B and C pair with k and q, and x and y pair with i
                    // and o.
                    current.m(this.j).o(this.p);
                } else if (this.A != null) {
                    current.p(this.A);
                    current.m(this.j).o(this.p);
                } else if (this.v != null) {
                    current.q(this.v);
                    current.m(this.h).o(this.n);
                } else if (this.w != null) {
                    current.p(this.w);
                    current.m(this.h).o(this.n);
                } else {
                    current.q((int) 0);
                }
                first = current;
            }
            // link each reference to its neighbour
            if (last != null) {
                // Each adjacent pair is wired both ways: the earlier one gets k with the later
                // one's a_5, and the later one gets p with the earlier one's a_5.
                last.k(current.a_5);
                current.p(last.a_5);
            }
            last = current;
        }
        // With one reference, that reference is both first and last: it gets both end settings and
        // no pair wiring. With an empty T, both stay null and nothing more happens.
        if (last != null) {
            if (this.B != null) {
                last.k(this.B);
                last.m(this.k).o(this.q);
            } else if (this.C != null) {
                last.j(this.C);
                last.m(this.k).o(this.q);
            } else if (this.x != null) {
                last.k(this.x);
                last.m(this.i).o(this.o);
            } else if (this.y != null) {
                last.j(this.y);
                last.m(this.i).o(this.o);
            } else {
                last.j((int) 0);
            }
        }
        if (first != null) {
            if (this.defaultBias != 0.5F) {
                first.f = this.defaultBias;
            }
            // The default SPREAD stores 0, SPREAD_INSIDE 1 and PACKED 2; any other value leaves d
            // unchanged.
            switch (this.spreadType) {
                case SPREAD:
                    first.d = 0;
                    break;
                case SPREAD_INSIDE:
                    first.d = 1;
                    break;
                case PACKED:
                    first.d = 2;
                    break;
                default:
                    break;
            }
        }
    }
}
