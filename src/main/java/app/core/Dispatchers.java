/*
 * Groups unrelated static helpers: coroutine start and interception, a fixed image URL builder,
 * partner channel copying, varint size, line-count checks, span and input-type tests, and two
 * content-provider queries. It also holds a Status-to-task completion bridge. Instances serve as a
 * ValueProvider whose kind field picks one of two suppliers in value().
 */
package app.core;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.text.Spanned;
import android.widget.EditText;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.A5_2;
import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.z5_2;
import com.google.android.gms.internal.measurement.zzhx;
import com.tech.bazaar.shared.common.domain.model.PartnerChannel;

import app.util.common.AppHelper;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import continuations.CreatableFunction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.ResultHandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import suspension.RestrictedCoroutine;
import suspension.WrappedCoroutine;
import suspension.RestrictedRunner;
import suspension.WrappedRunner;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import intrinsics.TypeChecks;

import tasks.Completer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class Dispatchers implements ValueProvider {
    /**
     * Chosen at construction; 0 selects the first supplier in value(), any other number selects
     * the second.
     */
    public final int kind;

    public Dispatchers(final int kind) {
        this.kind = kind;
    }

    /**
     * Starts a two-argument suspend function at once. The completion is wrapped in a
     * RestrictedRunner when its context is EmptyCoroutineContext, otherwise in a WrappedRunner
     * that carries the context.
     */
    public static final Object runCoroutine(Function2 fn, Object receiver, Continuation completion) {
        Intrinsics.checkNotNull(fn, "<this>");
        Intrinsics.checkNotNull(completion, "completion");
        ResultHandler ctx = completion.getContext();
        CreatableFunction creatable = ctx == EmptyCoroutineContext.INSTANCE
                ? new RestrictedRunner(completion)
                : new WrappedRunner(completion, ctx);
        // The arity check makes sure fn accepts exactly the receiver and the continuation before
        // it is invoked directly.
        TypeChecks.checkArity(2, fn);
        return fn.invoke(receiver, creatable);
    }

    /**
     * Appends the id unchanged, with no encoding, to a fixed base path.
     */
    public static final String nationalIdImageUrl(String nationalId) {
        Intrinsics.checkNotNull(nationalId, "<this>");
        return "https://api.market.example/v1/edge/document/image/nationalid/" + nationalId;
    }

    /**
     * Builds a continuation without running it. A CreatableFunction builds its own; other
     * functions are wrapped in a restricted or context-carrying coroutine, chosen the same way as
     * in runCoroutine.
     */
    public static Continuation createCoroutine(Function2 fn, Object args, Continuation completion) {
        Intrinsics.checkNotNull(fn, "<this>");
        Intrinsics.checkNotNull(completion, "completion");
        if (fn instanceof CreatableFunction) {
            return ((CreatableFunction) fn).create(args, completion);
        }
        ResultHandler ctx = completion.getContext();
        return ctx == EmptyCoroutineContext.INSTANCE
                ? new RestrictedCoroutine(fn, args, completion)
                : new WrappedCoroutine(completion, ctx, fn, args);
    }

    /**
     * Returned by a suspend function to signal that it has suspended instead of producing a value.
     */
    public static CoroutineSingletons coroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * Makes a new list of new PartnerChannel objects, each with the partner id, customer channel
     * and zone id of its source item.
     */
    public static final ArrayList copyChannels(List channels) {
        Intrinsics.checkNotNull(channels, "<this>");
        Iterable collection = (Iterable) channels;
        // The capacity matches the input size when it is known, otherwise it defaults to 10.
        ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));
        for (Object item : collection) {
            PartnerChannel ch = (PartnerChannel) item;
            PartnerChannel copy = new PartnerChannel(
                    ch.getPartnerId(),
                    ch.getCustomerChannel(),
                    ch.getZoneId()
            );
            copies.add(copy);
        }
        return copies;
    }

    /**
     * Counts the 7-bit groups needed to encode a non-negative length: 300 shifts to 2 and then 0,
     * giving 2 bytes, and 0 still gives 1 because the loop body runs once.
     */
    public static int varintSize(int length) {
        int bytes = 0;
        int n = length;
        do {
            n >>= 7;
            bytes++;
        } while (n != 0);
        return bytes;
    }

    /**
     * Both counts must be positive, and minLines may not exceed maxLines; for example, (3, 2)
     * fails the second check.
     */
    public static final void checkLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            String message = formatting.MessageBuilder.format(
                    "both minLines ",
                    minLines,
                    " and maxLines ",
                    " must be greater than zero",
                    maxLines
            );
            throw new IllegalArgumentException(message.toString());
        }
        if (minLines > maxLines) {
            String message = support.MessageBuilder.format(
                    "minLines ",
                    minLines,
                    maxLines,
                    " must be less than or equal to maxLines "
            );
            throw new IllegalArgumentException(message.toString());
        }
    }

    public static boolean hasInputType(EditText field) {
        // An input type of 0 means the field has no input type set.
        return field.getInputType() != 0;
    }

    /**
     * Returns the interceptor-wrapped continuation when the argument is a ContinuationImpl that
     * provides one, otherwise the continuation itself.
     */
    public static Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNull(continuation, "<this>");
        Continuation<Object> cont = null;
        ContinuationImpl impl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (impl != null && (cont = impl.intercepted()) == null) {
            cont = continuation;
        }
        return cont != null ? cont : continuation;
    }

    /**
     * Returns column 1 of the first row matching key, or null when there are no rows. A missing
     * client, a null cursor or a RemoteException surfaces as zzhx.
     */
    public static String queryStringValue(ContentResolver resolver, String key) throws zzhx {
        Uri uri = h2_2.a;
        // An unstable client is used so that the death of the provider process shows up as an
        // error here, not in this process.
        ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
        if (client == null) {
            throw new zzhx("Unable to acquire ContentProviderClient");
        }

        try (Cursor cursor = client.query(uri, null, null, new String[]{key}, null)) {
            if (cursor == null) {
                throw new zzhx("ContentProvider query returned null cursor");
            }

            String result;
            if (cursor.moveToFirst()) {
                result = cursor.getString(1);
            } else {
                result = null;
            }
            return result;
        } catch (RemoteException exc) {
            throw new zzhx("ContentProvider query failed", exc);
        } finally {
            // The client is released in finally, so it is freed whether the query returns or
            // throws.
            client.release();
        }
    }

    /**
     * Reads every key/value row (columns 0 and 1) for the given keys into a map. On any row a
     * later duplicate key replaces the earlier one.
     */
    public static HashMap queryAllValues(ContentResolver resolver, String[] keys, AppHelper counter) throws zzhx {
        Uri uri = h2_2.b;
        ContentProviderClient client = resolver.acquireUnstableContentProviderClient(uri);
        if (client == null) {
            throw new zzhx("Unable to acquire ContentProviderClient");
        }

        try (Cursor cursor = client.query(uri, null, null, keys, null)) {
            if (cursor == null) {
                throw new zzhx("ContentProvider query returned null cursor");
            }

            // The map is sized to the row count with load factor 1.0, so filling it does not
            // trigger a resize.
            HashMap values = new HashMap<>(cursor.getCount(), 1.0F);
            while (cursor.moveToNext()) {
                String key = cursor.getString(0);
                String value = cursor.getString(1);
                values.put(key, value);
            }
            // If the loop stopped before the last row, the cursor is not past its end, which means
            // the read was cut short, so the result is rejected.
            if (!cursor.isAfterLast()) {
                throw new zzhx("Cursor read incomplete (ContentProvider dead?)");
            }
            return values;
        } catch (RemoteException exc) {
            throw new zzhx("ContentProvider query failed", exc);
        } finally {
            client.release();
        }
    }

    /**
     * A transition at the text's length means no span of that type begins before the end, so any
     * other result means one exists.
     */
    public static final boolean hasSpan(Spanned spanned, Class spanType) {
        return spanned.nextSpanTransition(-1, spanned.length(), spanType) != spanned.length();
    }

    /**
     * A status whose a field is zero or less completes the task with data. Otherwise it fails,
     * with a ResolvableApiException when the status's c field is set, else a plain ApiException.
     */
    public static void completeTask(Status status, Object data, Completer completer) {
        if (status.a <= 0) {
            completer.complete(data);
        } else {
            ApiException exc = status.c != null
                    ? new ResolvableApiException(status)
                    : new ApiException(status);
            completer.fail(exc);
        }
    }

    @Override
    public final Object value() {
        switch (this.kind) {
            case 0:
                return ((B4_2) C4_2.b.get()).h();
            default:
                return ((z5_2) A5_2.b.get()).zzb();
        }
    }
}
