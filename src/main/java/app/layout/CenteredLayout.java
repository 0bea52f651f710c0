/*
 * Constraint helper whose apply obtains its M1.a_2 through t() and then throws. m ignores its
 * value and n forwards it to S.b; both return this, so calls can be chained.
 */
package app.layout;

import H1.D_2;

public final class CenteredLayout extends K1.c_2 {
    public M1.a_2 _helperWidget;

    public CenteredLayout(D_2 constraintScope) {
        super(constraintScope);
    }

    @Override
    public final void apply() {
        t();
        // always fails with a NullPointerException
        throw null;
    }

    @Override
    public final K1.a_2 m(int value) {
        return this;
    }

    @Override
    public final K1.a_2 n(B1.h_2 value) {
        this.S.b(value);
        return this;
    }

    @Override
    public final M1.h_2 t() {
        // The widget is created on the first call and the same instance is returned on every later
        // call.
        if (this._helperWidget == null) {
            this._helperWidget = new M1.a_2();
        }
        return this._helperWidget;
    }
}
