/*
 * One-argument callback whose behaviour is fixed by selector at construction. Branch 0 passes a
 * payment destination and a captured wallet state to a two-argument function. Branch 1 turns a
 * snapshot into a string for an ObjectRef and a resumer. Every other selector hands its arguments
 * to GooglePlayLocationUtils.w. target and extra are cast to the types the chosen branch needs, so
 * a mismatched pairing throws ClassCastException on invoke.
 */
package app.compose.content;

import android.content.Context;
import app.categories.StringOrDefaultResumer;
import com.braze.location.GooglePlayLocationUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.payment.destination.PaymentDestination;
import app.wallet2.WalletUiState;

public final class CategoryCallbackFunction implements Function1 {

    // Selects which action this callback runs.
    public final int selector;

    public final Object target;

    public final Object extra;

    public CategoryCallbackFunction(int i3, Object obj, Object obj2) {
        this.selector = i3;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.selector) {
            case 0:
                PaymentDestination instrument = (PaymentDestination) p1;
                // Throws before the handler runs if the argument is null.
                Intrinsics.checkNotNullParameter(instrument, "it");
                ((Function2) this.target).invoke(instrument, (WalletUiState) this.extra);
                return Unit.INSTANCE;
            case 1:
                com.google.firebase.firestore.h_2 snapshot = (com.google.firebase.firestore.h_2) p1;
                StringOrDefaultResumer stringOrDefaultResumer = (StringOrDefaultResumer) this.extra;
                // A null snapshot resumes with an empty string and leaves the ObjectRef untouched.
                if (snapshot != null) {
                    String str = (String) snapshot.e(String.class, "Cat Empty Desc");
                    // String.valueOf turns a null lookup result into the text "null", so the
                    // resumer never receives null from this branch.
                    String string = String.valueOf(str);
                    ((Ref.ObjectRef) this.target).element = string;
                    stringOrDefaultResumer.invoke(string);
                } else {
                    stringOrDefaultResumer.invoke("");
                }
                return Unit.INSTANCE;
            default:
                // Void has no instances, so this cast only succeeds when the argument is null.
                Void it2 = (Void) p1;
                return GooglePlayLocationUtils.w((Context) this.target, (List) this.extra, it2);
        }
    }
}
