/*
 * Selects one of four behaviours by caseId, its only state: emitting the "Category" label,
 * checking a pr.w_2 argument, wrapping Unit in an O3.b_2.c_2 for any non-null cursor, or unboxing
 * a Boolean. Every branch except the cursor one returns Unit.
 */
package app.bundle2;

import kotlin.Unit;

public final class CategoryEmitLambda implements kotlin.jvm.functions.Function1 {
    public final int caseId;

    public /* synthetic */ CategoryEmitLambda(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "emit");
                function1.invoke("Category");
                return Unit.INSTANCE;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((pr.w_2) obj, "it");
                return Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((O3.SqlCursor) obj, "it");
                // The cursor's contents are never read; only its non-null check runs before the
                // wrapper is returned.
                O3.b_2.a.getClass();
                Unit unit = O3.b_2.b_3.b;
                return new O3.b_2.c_2<>(unit);
            default:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
