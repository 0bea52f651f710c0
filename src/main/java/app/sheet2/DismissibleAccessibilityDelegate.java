/*
 * Offers the bottom sheet dialog's dismiss action to accessibility services only while the
 * dialog's j flag is set. Performing the action cancels the dialog.
 */
package app.sheet2;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.b_2;

import k2.w_2;

import j2.a_2;

public final class DismissibleAccessibilityDelegate extends a_2 {
    public final b_2 dialog;

    public DismissibleAccessibilityDelegate(b_2 dialog) {
        super();
        this.dialog = dialog;
    }

    @Override public void onInitializeAccessibilityNodeInfo(View host, w_2 info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (dialog.j) {
            // 0x100000 is AccessibilityNodeInfo's ACTION_DISMISS. It is added to the node only
            // when the dialog allows dismissal.
            info.a(0x100000);
            info.a.setDismissable(true);
        }
        else {
            info.a.setDismissable(false);
        }
    }

    @Override public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Other actions, and dismiss while j is unset, fall through to the default handling.
        if (action == 0x100000 && dialog.j) {
            dialog.cancel();
            return true;
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
