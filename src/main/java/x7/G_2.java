/*
 * Keeps one F_2 per prototype in a TreeMap, so entries follow the prototypes' ordering rather than
 * insertion order. m adds each prototype only once, k numbers the entries 0, 1, 2 and so on in
 * that order, and l returns the stored entry's i().
 */
package x7;

import java.util.Collection;
import java.util.TreeMap;

public final class G_2 extends O_2 {
    public final TreeMap<C7.a_2, F_2> f;

    public G_2(j_2 file) {
        super("proto_ids", file, 4);
        this.f = new TreeMap<>();
    }

    @Override
    public final Collection<? extends u_2> c() {
        return this.f.values();
    }

    @Override
    public final void k() {
        int i = 0;
        for (F_2 item : this.f.values()) {
            item.k(i);
            i++;
        }
    }

    public final int l(C7.a_2 prototype) {
        if (prototype == null) {
            throw new NullPointerException("prototype == null");
        }
        f();
        F_2 item = this.f.get(prototype);
        // A prototype never passed to m throws IllegalArgumentException instead of returning a
        // default.
        if (item == null) {
            throw new IllegalArgumentException("not found");
        }
        return item.i();
    }

    public final synchronized void m(C7.a_2 prototype) {
        if (prototype == null) {
            throw new NullPointerException("prototype == null");
        }
        g();
        F_2 item = this.f.get(prototype);
        if (item == null) {
            F_2 newItem = new F_2(prototype);
            this.f.put(prototype, newItem);
        }
    }
}
