/*
 * Deferred action as a Function0: invoke switches on the kind given at construction and casts the
 * target to what that branch needs. Kinds 0 to 3 return static calls' results, while kind 5 and
 * the default branch run side effects and return Unit.
 */
package app.dispatch3;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;


import app.de_2;
import app.ge_2;
import app.h8;
import app.je_2;
import app.l1_2;
import app.l9_2;
import app.w1_2;

import app.category.presentation.CategoryNavigationViewModel;

import com.google.android.gms.internal.measurement.g2_2;



import app.order.ui.HelplineBottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import views.ViewExtensions;

import kotlin.Unit;

/**
 * The kinds of PhoneFragmentThunk that the app does not create (kind 4, the phone login screen's
 * "next", stays in PhoneFragmentThunk). Kept out of the build.
 */
public final class PhoneFragmentThunkUnused implements Function0 {
    public final int kind;
    /**
     * The target is untyped, so one that does not match its kind fails with ClassCastException
     * only when invoked.
     */
    public final Object target;

    public PhoneFragmentThunkUnused(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 4 has no case, so it reaches the default branch along with negatives and kinds
        // above 5.
        switch (kind) {
            case 0:
                return de_2.e((je_2) target);
            case 1:
                return ge_2.c((h8) target);
            case 2:
                return l1_2.b((l1_2) target);
            case 3:
                return w1_2.e((l9_2) target);
            case 5:
                CategoryNavigationViewModel categoryNavigationViewModel = (CategoryNavigationViewModel) target;
                // Reads the currently selected category name and records it with the tracker.
                String categoryName = CategoryNavigationViewModel.selectedCategoryName(categoryNavigationViewModel);
                categoryNavigationViewModel.tracker.trackCategory(categoryName);
                return Unit.INSTANCE;
            // Here the target must be a CancelOrderBottomSheetState, and the invoked callback's
            // result is dropped for Unit.
            default:
                ((Function0) ((HelplineBottomSheetState.CancelOrderBottomSheetState) target).doNotCancelAction.b).invoke();
                return Unit.INSTANCE;

        }
    }
}
