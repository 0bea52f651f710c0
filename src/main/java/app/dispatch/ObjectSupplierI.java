/*
 * Binds one object to one of five one-argument actions behind Function0. Cases 0 to 2 return the
 * result of a call on the cast argument, while the last two run a callback held by the argument
 * and return common.Unit.INSTANCE.
 */
package app.dispatch;

import android.net.Uri;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

import app.order.ui.HelplineBottomSheetState;

import search.presentation.SearchUiState;

public final class ObjectSupplierI implements Function0 {
    public final int selector;
    public final Object argument;


	public ObjectSupplierI(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }


	@Override
	public final Object invoke() {
        int selector = this.selector;
        Object argument = this.argument;
        switch (selector) {
            case 0:
                return BrazeGeofenceManager.b((BrazeGeofenceManager) argument);
            case 1:
                return BrazeImageUtils.k((Uri) argument);
            case 2:
                return com.braze.ui.inappmessage.BrazeInAppMessageManager.m((IInAppMessage) argument);
            // Selector 3 needs argument to be a SearchResult; its onProductPageEmpty callback runs
            // on every invoke.
            case 3:
                ((SearchUiState.SearchResult) argument).onProductPageEmpty.invoke();
                return common.Unit.INSTANCE;
            // Any selector outside 0 to 3 follows cancelOrderButtonState.action.onClick on a
            // DefaultBottomSheetState and runs it as a Function0, so each link must be non-null
            // and of that type or invoke throws.
            default:
                ((Function0) ((HelplineBottomSheetState.DefaultBottomSheetState) argument).cancelOrderButtonState.action.onClick).invoke();
                return common.Unit.INSTANCE;
        }
	}
}
