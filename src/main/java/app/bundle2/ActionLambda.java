package app.bundle2;

import androidx.activity.OnBackPressedCallback;

import bazaar.tech.com.signup.fragments.OutOfServiceAreaFragment;

import kotlin.Unit;

/**
 * Like the other case-switching lambdas, the meaning of target depends on caseId, and each branch
 * casts it to the type that branch expects. The default kind (back on the out-of-service screen) is
 * the one the app creates; the other kinds are in ActionLambdaUnused.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function1<OnBackPressedCallback, Unit> {
    public final int caseId;
    public final /* synthetic */ Object target;

    public /* synthetic */ ActionLambda(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(OnBackPressedCallback callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        ((OutOfServiceAreaFragment) this.target).requireActivity().finish();
        return Unit.INSTANCE;
    }
}
