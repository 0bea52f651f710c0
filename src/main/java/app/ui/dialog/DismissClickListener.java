/*
 * Click handler that always calls dialog.h(false, false) first and then the static
 * BazaarGeneralDialog.negativeCallback when it is non-null; unlike the positive listener, it never
 * consults the builder.
 */
package app.ui.dialog;

import android.view.View;

import bazaar.tech.com.dialog.BazaarGeneralDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final BazaarGeneralDialog dialog;

    public DismissClickListener(BazaarGeneralDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.h(false, false);
        Function0<Unit> callback = BazaarGeneralDialog.negativeCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
