/*
 * Packs five unrelated no-argument actions into one Function0, chosen by kind; each branch casts
 * target to the type it needs.
 */
package app.wallet.ui;

import android.os.BaseBundle;

import kotlin.Unit;

import bazaar.tech.com.productDetail.view.ProductDetailFragment;
import bazaar.tech.com.wallet.view.LedgerHistoryFragment;

import app.a6_2;
import app.d6_2;
import app.s7;

import reporting.ErrorReporter;

import kotlin.jvm.functions.Function0;

import activity.HostActivity;

public final class MultiAction implements Function0 {
    public final int kind;
    public final Object target;

    public MultiAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 3 return Unit; the others return their own value, which for case 2 may be
        // null.
        switch (kind) {
            case 0:
                // With no host activity the back press is skipped.
                HostActivity activity = ((LedgerHistoryFragment) target).getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            case 1:
                return a6_2.a((s7) (d6_2) target);
            case 2:
                // Returns the variant_id string argument, or null when the fragment has no
                // arguments or the key is absent.
                BaseBundle arguments = ((ProductDetailFragment) target).getArguments();
                if (arguments != null) {
                    return arguments.getString("variant_id");
                }
                return null;
            case 3:
                ((Function0) target).invoke();
                break;
            default:
                // Any kind above 3 reports through the error reporter and returns its result.
                return ((ErrorReporter) target).report();
        }
        return Unit.INSTANCE;
    }
}
