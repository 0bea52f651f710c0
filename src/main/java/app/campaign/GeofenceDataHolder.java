/*
 * One Object field serves three uses, chosen by the constructor: a list of geofence ids that a()
 * sends to the client, an int array that setAt grows on demand, and a Qa.j_2 that onCanceled
 * reaches into. Each method casts the field to the type it needs, so an instance works only for
 * the use its constructor set up.
 */
package app.campaign;

import com.google.android.gms.internal.location.zzem;

import java.util.Arrays;
import java.util.List;

import Ca.G_2;

public final class GeofenceDataHolder implements ja.n_2, Qa.h_2 {

    public Object object;

    public GeofenceDataHolder(Object obj) {
        this.object = obj;
    }

    // Integer.MIN_VALUE marks an empty slot.
    public GeofenceDataHolder() {
        int[] values = new int[128];
        this.object = values;
        Arrays.fill(values, Integer.MIN_VALUE);
    }

    @Override
    public void a(Object object, Object task) {
        Qa.j_2 taskCompletionSource = (Qa.j_2) task;
        G_2 client = (G_2) object;
        List list = (List) this.object;

        // The list must be non-null and non-empty before it is wrapped in a zzem with a null
        // PendingIntent slot and passed to client.K.
        ka.h_2.k(list, "geofence can't be null.");
        ka.h_2.a("Geofences must contains at least one id.", !list.isEmpty());
        client.K(new zzem(list, null, ""), taskCompletionSource);
    }

    public void setAt(int key, int value) {
        if (value == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("This implementation can not store -2147483648");
        }
        int length = ((int[]) this.object).length;
        // Growth example: a 128-slot array with key 200 becomes 328 slots, and slots 128 through
        // 327 are filled with the empty marker; a negative key fails on the array access.
        if (length <= key) {
            int newLength = key + 128;
            int[] iArr = new int[newLength];
            System.arraycopy((int[]) this.object, 0, iArr, 0, length);
            Arrays.fill(iArr, ((int[]) this.object).length, newLength, Integer.MIN_VALUE);
            this.object = iArr;
        }
        int[] iArr2 = (int[]) this.object;
        int previous = iArr2[key];
        iArr2[key] = value;
    }

    @Override
    public void onCanceled() {
        ((Qa.j_2) this.object).a.v();
    }
}
