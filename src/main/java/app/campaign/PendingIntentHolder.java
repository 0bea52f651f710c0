/*
 * One object field serves three uses: a PendingIntent that a() checks and sends to the client
 * inside a zzem, a SparseArray with initial capacity 10 set by the int constructor, and a Sp.f_2
 * that resolveClassDescriptor queries for package contents.
 */
package app.campaign;

import android.app.PendingIntent;
import android.util.SparseArray;

import com.google.android.gms.internal.location.zzem;

import Ca.G_2;

public final class PendingIntentHolder implements ja.n_2 {

    public final Object object;

    public PendingIntentHolder(Object obj) {
        this.object = obj;
    }

    public PendingIntentHolder(int kind) {
        SparseArray array = new SparseArray<>(10);
        this.object = array;
    }

    @Override
    public void a(Object object, Object task) {
        Qa.j_2 taskCompletionSource = (Qa.j_2) task;
        G_2 client = (G_2) object;
        PendingIntent pendingIntent = (PendingIntent) this.object;

        ka.h_2.k(pendingIntent, "PendingIntent can not be null.");

        client.K(new zzem(null, pendingIntent, ""), taskCompletionSource);
    }

    public Gp.e_2 resolveClassDescriptor(Wp.g_2 javaClass) {
        fq.c_2 fqName = javaClass.c();
        Wp.B_2 sourceKind = Wp.B_2.SOURCE;
        Gp.e_2 eVar = null;
        if (sourceKind == null) {
            return null;
        }
        Mp.r_2 outerClass = javaClass.t();
        // A nested class is resolved through its outer class first, recursively, and its name is
        // looked up in that class's member scope; a null at any step, or a classifier that is not
        // a Gp.e_2, yields null.
        if (outerClass != null) {
            Gp.e_2 outerDescriptor = resolveClassDescriptor(outerClass);
            pq.m_2 memberScope = outerDescriptor != null ? outerDescriptor.B0() : null;
            Gp.h_2 classifier = memberScope != null ? memberScope.d(javaClass.getName(), Op.d_2.FROM_JAVA_LOADER) : null;
            return classifier instanceof Gp.e_2 ? (Gp.e_2) classifier : eVar;
        }
        // A top-level class is looked up in the fragment found for its parent package name; if no
        // fragment is found, the result is null.
        fq.c_2 parentName = fqName.e();
        Sp.f_2 packageFragmentProvider = (Sp.f_2) this.object;
        Tp.l_2 packageFragment = bp.v_2.V(packageFragmentProvider.c(parentName));
        if (packageFragment != null) {
            Tp.m_2 scope = packageFragment.k_3.d;
            eVar = scope.w(javaClass.getName(), javaClass);
        }
        return eVar;
    }
}
