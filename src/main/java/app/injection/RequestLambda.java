package app.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.store2.MapStore;

import java.util.List;

public final class RequestLambda implements Function2 {
    public final int kind;

    public RequestLambda(int kind) {
        this.kind = kind;
    }

    /**
     * kind picks the body: 0 provides a MapStore, and any other value adds a request-id header to
     * an outgoing request.
     */
    @Override
    public final Object invoke(Object $this$single, Object it) {
        switch (kind) {
            case 0:
                Yr.a_2 scope = (Yr.a_2) $this$single;
                Vr.a_2 parameters = (Vr.a_2) it;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new MapStore();
            default:
                var request = (uo.c_2) $this$single;
                var callId = (String) it;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(callId, "callId");
                List<String> headerList = zo.q_2.a;
                // The call id goes into the X-Request-ID header of the request being built.
                Kq.H_2.j(request, "X-Request-ID", callId);
                return Unit.INSTANCE;
        }
    }
}
