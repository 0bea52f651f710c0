/*
 * One Function1 serves three callbacks, chosen by kind. Kind 0 reacts to logout events on a
 * HomeActivity, and kind 1 forwards a Uri to another Function1. Any other kind shows a
 * single-button billing dialog whose message includes the Integer argument. The target is cast by
 * kind, so a mismatched pair fails with ClassCastException only when invoke runs. Each branch that
 * completes returns Unit.
 */
package home.coroutines;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import analytics.providers.EventSender;

import app.braze.calls.ViewThunk;

import kotlin.Unit;

import auth.logout.LogoutEvent;

import bazaar.tech.com.basket.view.fragment.BillingFragment;
import bazaar.tech.com.categories.view.activity.HomeActivity;
import bazaar.tech.com.dialog.BazaarGeneralDialog;
import bazaar.tech.com.dialog.DialogFactory;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import utils.DialogCallback;

import homedata.ViewModelDataHolder;

import java.util.HashMap;

public final class DialogActionHandler implements Function1 {
    /**
     * Picks the branch in invoke; every value other than 0 and 1 takes the billing-dialog path.
     */
    public final int kind;
    /**
     * Must be a HomeActivity for kind 0, a Function1 for kind 1, and a BillingFragment otherwise.
     */
    public final Object target;

    public DialogActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                LogoutEvent logoutEvent = (LogoutEvent) obj;
                // Force logout goes through an error dialog, guest re-init logs out directly, and
                // any other event throws NoWhenBranchMatchedException.
                if (logoutEvent instanceof LogoutEvent.ForceLogoutUser) {
                    int i = HomeActivity.DEFAULT_TAB_INDEX;
                    HomeActivity homeActivity = (HomeActivity) receiver;
                    // getClass is called only to fail fast with a NullPointerException on a null
                    // receiver.
                    homeActivity.getClass();
                    ViewThunk viewThunk = new ViewThunk(homeActivity, 6);
                    Fragment fragment2 = homeActivity.generalDialog;
                    // Returns early when a general dialog is already visible or the activity is
                    // finishing, so a repeated event does not stack a second dialog.
                    if ((fragment2 != null && fragment2.isVisible()) || homeActivity.isFinishing()) {
                        return Unit.INSTANCE;
                    }
                    ViewModelDataHolder dataHolder = homeActivity.getHomeViewModel().dataHolder;
                    dataHolder.getClass();
                    // The force_logout event is tracked with an empty parameter map before any
                    // dialog is created.
                    HashMap<String, Object> params = new HashMap<>();
                    ((EventSender) dataHolder.eventSender).track("force_logout", params);
                    // An unset factory also ends in the catch, because the exception thrown below
                    // is caught there; either way viewThunk still runs when the dialog cannot be
                    // created or shown.
                    try {
                        if (homeActivity.bazaarGeneralDialogFactory != null) {
                            DialogFactory dialogFactory = homeActivity.bazaarGeneralDialogFactory;
                            (homeActivity.generalDialog = dialogFactory.createErrorDialog(viewThunk))
                                    .m(homeActivity.getSupportFragmentManager(), BazaarGeneralDialog.class.getName());
                        } else {
                            // This call always throws, so the throw null after it is never
                            // reached.
                            Intrinsics.throwUninitializedPropertyAccessException("bazaarGeneralDialogFactory");
                            throw null;
                        }
                    } catch (Exception unused) {
                        viewThunk.invoke();
                    }
                } else {
                    if (!Intrinsics.areEqual(logoutEvent, LogoutEvent.GuestReInit.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((HomeActivity) receiver).logout();
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) obj;
                // A null Uri throws here, naming the parameter it, before anything is forwarded.
                Intrinsics.checkNotNullParameter(uri, "it");
                ((Function1) receiver).invoke(uri);
                return Unit.INSTANCE;
            default:
                Integer integer = (Integer) obj;
                integer.getClass();
                BillingFragment billingFragment = (BillingFragment) receiver;
                DialogFactory dialogFactory2 = billingFragment.bazaarGeneralDialogFactory;
                // Only the factory's context is used in this branch, to resolve the dialog
                // strings.
                if (dialogFactory2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bazaarGeneralDialogFactory");
                    throw null;
                }
                DialogCallback dialogCallback = new DialogCallback(billingFragment, 8);
                BazaarGeneralDialog.Builder builder = new BazaarGeneralDialog.Builder(0);
                // The builder's fields are set directly: not cancelable, a title, a formatted
                // message and a primary button only.
                builder.cancelable = false;
                Context context = dialogFactory2.context;
                builder.title = context.getString(2132017445);
                // The Integer argument is passed as the format argument of the message string.
                builder.message = context.getString(2132017444, integer);
                builder.primaryButtonText = context.getString(2132018183);
                builder.showSecondaryButton = false;
                // The actions are static fields, so they replace those of any earlier dialog; the
                // secondary action is cleared because no secondary button is shown.
                BazaarGeneralDialog.secondaryAction = null;
                BazaarGeneralDialog.primaryAction = dialogCallback;
                Bundle bundle = new Bundle();
                // The builder travels as a Parcelable fragment argument under arg_generic_data.
                bundle.putParcelable("arg_generic_data", builder);
                BazaarGeneralDialog dialog = new BazaarGeneralDialog();
                dialog.setArguments(bundle);
                if (billingFragment.bazaarGeneralDialogFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bazaarGeneralDialogFactory");
                    throw null;
                }
                FragmentManager parentFragmentManager = billingFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // The tag is the dialog class name, the same tag the force-logout branch uses.
                String name = BazaarGeneralDialog.class.getName();
                if (!dialog.isAdded()) {
                    dialog.m(parentFragmentManager, name);
                }
                return Unit.INSTANCE;
        }
    }
}
