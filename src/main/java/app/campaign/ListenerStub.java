/*
 * Passes each incoming zzl's field a, together with the stored Qa.j_2, to La.H_2.g, and on zze
 * calls l() on the stored F_2.
 */
package app.campaign;

import com.google.android.gms.internal.location.zzl;

import Ca.F_2;
import Ca.d0_2;

public final class ListenerStub extends d0_2 {

    public final Qa.j_2 callback;
    public final F_2 connectionTask;

    public ListenerStub(Qa.j_2 callback, F_2 connectionTask) {
        super();
        this.callback = callback;
        this.connectionTask = connectionTask;
    }

    @Override
    public final void F0(zzl zzlVar) {
        La.H_2.g(zzlVar.a, null, this.callback);
    }

    @Override
    public final void zze() {
        this.connectionTask.l();
    }
}
