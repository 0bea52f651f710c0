/*
 * Routes a view click to one of two targets by kind. Kind 0 closes the terms fragment, and any
 * other kind hands the click to an in-app message view wrapper.
 */
package app.hilt.fragments;

import android.view.View;

import bazaar.tech.com.webview.TermsAndConditionFragment;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class TermsClickDispatcher implements android.view.View.OnClickListener {
   public final int kind;
   public final Object target;

    public TermsClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0: {
                TermsAndConditionFragment fragment = (TermsAndConditionFragment) this.target;
                // Calls t() on the fragment's navigation controller first, and then notifies the
                // fragment through onClosed.
                fragment.getNavController().t();
                fragment.onClosed();
                break;
            }
            // Any kind other than 0 passes the wrapper and the clicked view to a static handler.
            default:
                DefaultInAppMessageViewWrapper.o((DefaultInAppMessageViewWrapper) this.target, view);
                break;
        }
    }
}
