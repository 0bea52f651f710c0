/*
 * Wraps an M1.g_2 and pushes orientation and weight into it when apply runs. The widget comes from
 * a(), which creates it lazily, or from c(), which keeps it only if it is an M1.g_2. apply reads
 * it without a null check, so one of them must run first.
 */
package app.layout;

public final class LayoutUpdater implements L1.e_2, K1.d_2 {
    public Integer key;
    public M1.g_2 layout;
    public int orientation;
    public float weight;

    @Override
    public final void apply() {
        M1.g_2 wg = this.layout;
        int ori = this.orientation;
        if (wg.i0 != ori) {
            wg.i0 = ori;
            wg.I.clear();
            if (wg.i0 == 1) {
                wg.h0 = wg.z;
            } else {
                wg.h0 = wg.A;
            }
            wg.I.add(wg.h0);
            // every anchor slot points at the active anchor
            M1.d_2[] anchors = wg.H;
            for (int i = 0; i < anchors.length; i++) {
                anchors[i] = wg.h0;
            }
        }
        M1.g_2 wg1 = this.layout;
        float weight = this.weight;
        // Any weight above -1 is stored in e0, and f0 and g0 are set to -1. A weight of -1 or less
        // leaves all three as they were: 0.0 is applied, -1.0 is not.
        if (weight > -1.0f) {
            wg1.e0 = weight;
            wg1.f0 = -1;
            wg1.g0 = -1;
        } else {
            wg1.getClass();
        }
    }

    @Override
    public final L1.e_2 b() {
        return null;
    }

    @Override
    public final M1.e_2 a() {
        if (this.layout == null) {
            this.layout = new M1.g_2();
        }
        return this.layout;
    }

    @Override
    public final void c(M1.e_2 widget) {
        this.layout = (M1.g_2) ((widget instanceof M1.g_2) ? widget : null);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
