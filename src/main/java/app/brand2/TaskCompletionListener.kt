/*
 * Keeps two untyped references, owner and lock, filled by one of three constructors: a tracker
 * with its pending task, a basket cache with a brand API, or an ObjectBox store with its
 * MileStoneEntity box.
 */
package app.brand2

import app.basket.local.BasketCache
import app.brand.BrandApi
import com.dorbelia.database.entity.MileStoneEntity
import com.google.android.gms.tasks.Task
import io.objectbox.BoxStore
import signin.internal.TaskTracker
import tasks.PendingTask
import tasks.TaskCompleteListener

class TaskCompletionListener : BrandUseCase, TaskCompleteListener {
    val owner: Any
    val lock: Any

    constructor(lock: TaskTracker, owner: PendingTask) {
        this.lock = lock
        this.owner = owner
    }

    /**
     * Expects the first constructor's objects and drops owner from the tracker's pending tasks,
     * whatever the task.
     */
    override fun onComplete(task: Task<*>?) {
        (lock as TaskTracker).pendingTasks.remove(owner as PendingTask)
    }

    constructor(remote: BasketCache, local: BrandApi) {
        owner = remote
        lock = local
    }

    constructor(boxStore: BoxStore) {
        owner = boxStore
        lock = boxStore.boxFor(MileStoneEntity::class.java)
    }
}
