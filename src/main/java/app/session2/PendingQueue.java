/*
 * Moves entries from the owning QueueState into its committed list. Each flush takes the owner's
 * pending entries, and the first flush also takes its queued and deferred ones. Every key taken is
 * appended to committed and mapped in states to the owner's current state. Pending is then copied
 * into snapshot and cleared, so snapshot holds the last batch of pending entries.
 */
package app.session2;

import java.util.ArrayList;

public final class PendingQueue {
    public final ArrayList batch = new ArrayList();
    public final ArrayList retained = new ArrayList();
    public final ArrayList snapshot = new ArrayList();
    public boolean primed;
    public final QueueState owner;

    public PendingQueue(QueueState queueState) {
        this.owner = queueState;
    }

    public final void flush() {
        ArrayList items = new ArrayList();
        ArrayList pending = this.owner.pending;
        kotlin.jvm.internal.Intrinsics.checkNotNull(pending);
        items.addAll(pending);
        ArrayList initial = new ArrayList();
        // Queued and deferred entries are only taken on the first flush.
        if (!this.primed) {
            ArrayList queued = this.owner.queued;
            kotlin.jvm.internal.Intrinsics.checkNotNull(queued);
            initial.addAll(queued);
            ArrayList deferred = this.owner.deferred;
            kotlin.jvm.internal.Intrinsics.checkNotNull(deferred);
            initial.addAll(deferred);
            this.primed = true;
        }
        items.addAll(initial);
        // Entries are treated as String keys, so a duplicate key is appended twice to committed
        // while states keeps a single entry.
        if (items.size() > 0) {
            this.owner.committed.addAll(items);
            for (String key : (ArrayList<String>) items) {
                this.owner.states.put(key, this.owner.state);
            }
        }
        this.snapshot.clear();
        kotlin.jvm.internal.Intrinsics.checkNotNull(pending);
        this.snapshot.addAll(pending);
        pending.clear();
    }
}
