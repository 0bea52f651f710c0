/*
 * Runnable that calls p_2.a on the target for kind 0, and for any other kind calls update on the
 * target cast to Updatable.
 */
package d;

import updates.Updatable;

public final class o_2 implements Runnable {
    public final int a;
    public final Object b;

    public o_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                p_2.a((p_2) this.b);
                return;
            default:
                ((Updatable) this.b).update();
                return;
        }
    }
}
