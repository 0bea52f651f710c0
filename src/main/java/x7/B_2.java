/*
 * Subclass of x_2 that reports TYPE_METHOD_ID_ITEM. Its a method registers the prototype in c (a
 * B7.d_2) with file.g, and l returns file.g's int for that same prototype.
 */
package x7;

public final class B_2 extends x_2 {
    public B_2(B7.s_2 reference) {
        super(reference);
    }

    @Override
    public final void a(j_2 file) {
        super.a(file);
        C7.a_2 prototype = ((B7.d_2) this.c).c;
        file.g.m(prototype);
    }

    @Override
    public final v_2 b() {
        return v_2.TYPE_METHOD_ID_ITEM;
    }

    @Override
    public final int l(j_2 file) {
        return file.g.l(((B7.d_2) this.c).c);
    }

    @Override
    public final String m() {
        return "proto_idx";
    }
}
