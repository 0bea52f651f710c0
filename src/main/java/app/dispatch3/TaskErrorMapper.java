/*
 * Implements three interfaces. One method returns its double input unchanged, another passes an
 * exception to Braze's location utility, and then maps a finished Task to its result or to a
 * FirebaseFirestoreException. A static helper builds a StringBuilder from a prefix and passes it,
 * with a context, two strings and flags, to l_2.a.
 */
package app.dispatch3;

import Mc.t_2;

import N0.j_2;

import Qa.c_2;
import Qa.f_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.l_2;

import com.braze.location.GooglePlayLocationUtils;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

public final class TaskErrorMapper implements c_2, j_2, f_2 {
    @Override
    public double f(double d) {
        // Returns its input as it is, for example f(2.5) gives 2.5.
        return d;
    }

    @Override
    public void b(Exception exception) {
        GooglePlayLocationUtils.c(exception);
    }

    public static SharedPreferences openSharedPreferences(String prefix, Context context, String first, String second, int flags) {
        return l_2.a(context, first, second, new StringBuilder(prefix), flags);
    }

    @Override
    public Object then(Task repeatedField) {
        try {
            Status status;
            // When p() is true, the result from l() is returned as Void, and no exception handling
            // happens.
            if (repeatedField.p()) {
                return (Void) repeatedField.l();
            }
            // Exceptions wrapping a gRPC Status, either checked or runtime, are replaced by
            // whatever t_2.f builds from that status, before the Firestore type check below.
            Exception callable = repeatedField.k();
            if ((callable instanceof StatusException)) {
                status = ((StatusException) callable).getStatus();
                callable = t_2.f(status);
            } else if ((callable instanceof StatusRuntimeException)) {
                status = ((StatusRuntimeException) callable).getStatus();
                callable = t_2.f(status);
            }
            // An exception that is already a FirebaseFirestoreException, either directly or after
            // the gRPC conversion, is thrown as it is, keeping its code.
            if ((callable instanceof FirebaseFirestoreException)) {
                throw (FirebaseFirestoreException) callable;
            }
            // Any other exception is wrapped with code UNKNOWN. It keeps the original message and
            // sets the original exception as the cause.
            FirebaseFirestoreException.Code code = FirebaseFirestoreException.Code.UNKNOWN;
            String message = callable.getMessage();
            Throwable cause = new FirebaseFirestoreException(message, code, callable);
            throw cause;
        } catch (Throwable thrown) {
            // The catch also catches the exceptions thrown above. sneakyThrow always throws, so
            // the throw here is never reached, but it lets the method compile without declaring
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, this cast does nothing at runtime, so the original throwable is
        // thrown unchanged, whatever its type.
        throw (T) thrown;
    }
}
