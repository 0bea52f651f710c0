package app.bundle2;

import ap.Unit;

/**
 * Reports the single tag "Category" to the emit callback it receives.
 */
public final class CategoryEmitter implements pp.Function1 {
    @Override // pp.Function1
    public final Object invoke(Object obj) {
        pp.Function1 function1 = (pp.Function1) obj;
        qp.Intrinsics.checkNotNullParameter(function1, "emit");
        function1.invoke("Category");
        return Unit.INSTANCE;
    }
}
