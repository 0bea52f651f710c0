/*
 * Joins three strings, and provides a success continuation that drops its input and returns a
 * finished task holding null.
 */
package app.util9;

import com.google.android.gms.tasks.Task;

import tasks.SuccessContinuation;
import tasks.Tasks;

public final class ConfigFetchContinuation implements SuccessContinuation {
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    @Override
    public Task then(Object task) {
        return Tasks.forResult(null);
    }
}
