/*
 * Queues batches only on API 30 and newer. A batch is skipped when the stored timestamps already
 * hold an entry for its key c whose value is at least its b. Every other batch goes onto the
 * owner's pending list, and that list is then flushed.
 */
package app.core;

import android.os.Build;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.zznk;

import java.util.List;

public final class BatchFilter implements Runnable {
    public List pendingBatches;
    public ConsentContext owner;

    @Override
    public final void run() {
        this.owner.checkInitialized();
        // Below API 30 nothing is queued and flushPending is not called.
        if (Build.VERSION.SDK_INT >= 30) {
            SparseArray timestamps = this.owner.getStorage().getTimestamps();
            for (zznk batch : (List<zznk>) this.pendingBatches) {
                if (!(timestamps.contains(batch.c) && ((Long) timestamps.get(batch.c)).longValue() >= batch.b)) {
                    this.owner.getPendingBatches().add(batch);
                }
            }
            this.owner.flushPending();
        }
    }
}
