/*
 * Contract for objects that expose a Google Play services Task and can be reset.
 */
package task;

import com.google.android.gms.tasks.Task;

public interface TaskSource {
    Task getTask();

    void reset();
}
