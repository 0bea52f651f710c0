/*
 * Subclass of O_2 whose protected constructor passes null, null and 0 upward.
 */
package x7;

public final class A_2 extends O_2 {
    protected A_2() {
        super(null, null, 0);
    }

    public final void l(B7.t_2 value) {
        throw null;
    }
}
