/*
 * A two-argument function object that hands a request, the header name X-Request-ID and a call id
 * to Kq.H_2.j, then returns Unit. kind is switched on, but only the default branch exists, so
 * every kind runs these steps.
 */
package app.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The kind of RequestLambda that the app does not use (the MapStore kind stays in RequestLambda). Kept out of the build.
 *
 * Adds a request-id header to an outgoing request.
 */
public final class RequestLambdaUnused implements Function2 {
    public final int kind;

    public RequestLambdaUnused(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        switch (kind) {
            default:
                var request = (uo.c_2) $this$single;
                var callId = (String) it;
                // The first argument must be a uo.c_2 and the second a String; a null for either
                // throws NullPointerException here.
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(callId, "callId");
                List<String> headerList = zo.q_2.a;
                // The call id goes into the X-Request-ID header of the request being built.
                Kq.H_2.j(request, "X-Request-ID", callId);
                return Unit.INSTANCE;
        }
    }
}
