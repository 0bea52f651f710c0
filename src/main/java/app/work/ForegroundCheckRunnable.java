/*
 * Looks up a work spec by id in the work database and, only when it has constraints, adds it to
 * the processor's constraint tracking under the processor lock.
 */
package app.work;

import workspec.WorkSpecEntry;
import workspec.WorkSpecStore;
import workspec.WorkSpecStoreImpl;

import androidx.work.impl.WorkDatabase;

public final class ForegroundCheckRunnable implements Runnable {
    public final ForegroundProcessor processor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundCheckRunnable(ForegroundProcessor foregroundProcessor, WorkDatabase workDatabase, String str) {
        this.processor = foregroundProcessor;
        this.workDatabase = workDatabase;
        this.workSpecId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The lookup runs before the lock is taken; an unknown id or a spec without constraints
        // leaves the processor unchanged.
        WorkSpecStore store = workDatabase.workSpecDao();
        WorkSpecEntry workSpec = ((WorkSpecStoreImpl) store).findById(workSpecId);
        // Only work with constraints needs to be tracked
        if (workSpec != null && workSpec.hasConstraints()) {
            // All three updates happen under processor.lock so the id map, tracked collection and
            // tracker stay consistent; replace gets the whole tracked collection, not just the new
            // spec.
            synchronized (processor.lock) {
                processor.workSpecById.put(workSpecId, workSpec);
                processor.trackedWorkSpecs.add(workSpec);
                processor.constraintsTracker.replace(processor.trackedWorkSpecs);
            }
        }
    }
}
