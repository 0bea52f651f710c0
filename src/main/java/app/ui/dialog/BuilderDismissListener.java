/*
 * Click handler for a dialog's positive action. It calls dialog.h(false, false) only when the
 * builder sets dismissibleOnAction, then runs BazaarGeneralDialog.positiveCallback if one is set.
 * A null builder makes it throw before either step.
 */
package app.ui.dialog;

import android.view.View;

import bazaar.tech.com.dialog.BazaarGeneralDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BuilderDismissListener implements View.OnClickListener {
    public final BazaarGeneralDialog dialog;

    public BuilderDismissListener(BazaarGeneralDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BazaarGeneralDialog.Builder builder = this.dialog.builder;
        if (builder == null) {
            Intrinsics.o("builder");
            throw null;
        }
        if (builder.dismissibleOnAction) {
            this.dialog.h(false, false);
        }
        // The callback comes from a static field, so it is shared by every dialog instance rather
        // than owned by this one.
        Function0<Unit> callback = BazaarGeneralDialog.positiveCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
