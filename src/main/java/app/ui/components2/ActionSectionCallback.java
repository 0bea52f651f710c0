/*
 * Zero-argument callback holding two untyped captured values whose meaning depends on kind. Each
 * branch casts them to the types it needs, so an object built with a mismatched kind fails with
 * ClassCastException.
 */
package app.ui.components2;

import kotlin.Unit;

import app.products.presentation.ItemInfo;

import uimodels.ImageUploadContinuation;

import com.braze.BrazeUser;

import state.MutableState2;

import account.delete.DeleteAccountViewModel;

import kotlin.jvm.functions.Function0;

public final class ActionSectionCallback implements Function0 {
    // selects which of the captured actions runs
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionSectionCallback(int n, Object object, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ImageUploadContinuation continuation = (ImageUploadContinuation)this.first;
                ItemInfo itemInfo = (ItemInfo)this.second;
                // Kind 0 passes the item's model to the continuation's onItemClick.
                continuation.onItemClick.invoke(itemInfo.itemModel);
                return Unit.INSTANCE;
            }
            case 1: {
                ((DeleteAccountViewModel)this.first).navigator.navigateUp();
                // Kind 1 navigates up first, then writes false into the captured state holder.
                Boolean hidden = Boolean.FALSE;
                ((MutableState2)this.second).setValue(hidden);
                return Unit.INSTANCE;
            }
            default:
                // Any other kind returns whatever BrazeUser.s gives for the captured pair, with
                // first cast to String, instead of Unit.
                return BrazeUser.s(this.second, (String)this.first);
        }
    }
}
