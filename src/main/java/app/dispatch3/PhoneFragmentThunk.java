package app.dispatch3;

import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwner;

import bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment;

import app.de_2;
import app.ge_2;
import app.h8;
import app.je_2;
import app.l1_2;
import app.l9_2;
import app.w1_2;

import app.category.presentation.CategoryNavigationViewModel;

import com.google.android.gms.internal.measurement.g2_2;

import app.databinding.ButtonInputBaseBinding;

import app.auth.view.LoginPhoneNextCoroutine;

import app.order.ui.HelplineBottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import views.ViewExtensions;

import kotlin.Unit;

/**
 * Six branches keyed by kind plus a default. Kind 4 starts the "next" step of the phone login
 * screen.
 */
public final class PhoneFragmentThunk implements Function0 {
    public final int kind;
    public final Object target;

    public PhoneFragmentThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return de_2.e((je_2) target);
            case 1:
                return ge_2.c((h8) target);
            case 2:
                return l1_2.b((l1_2) target);
            case 3:
                return w1_2.e((l9_2) target);
            case 4:
                LoginEnterPhoneFragment loginEnterPhoneFragment = (LoginEnterPhoneFragment) target;
                ButtonInputBaseBinding buttonInputBaseBinding = loginEnterPhoneFragment.binding;
                // Binding is null before the view is created or after it is destroyed. Reaching
                // this then throws instead of touching the views.
                if (buttonInputBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disabling submit before the coroutine starts keeps a second tap from launching
                // another login request while one is running.
                buttonInputBaseBinding.submitButton.setEnabled(false);
                // Binding is read again here and must pass the same null check.
                ButtonInputBaseBinding buttonInputBaseBinding2 = loginEnterPhoneFragment.binding;
                if (buttonInputBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar loginProgressBar = buttonInputBaseBinding2.loginProgressBar;
                Intrinsics.checkNotNullExpressionValue(loginProgressBar, "loginProgressBar");
                ViewExtensions.show(loginProgressBar);
                LifecycleOwner viewLifecycleOwner = loginEnterPhoneFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The coroutine is tied to the view's lifecycle owner, so it is cancelled when the
                // fragment view is destroyed, not when the fragment is.
                C4.a_2.e(g2_2.f(viewLifecycleOwner), null, null, new LoginPhoneNextCoroutine(loginEnterPhoneFragment, null), 3);
                return Unit.INSTANCE;
            case 5:
                CategoryNavigationViewModel categoryNavigationViewModel = (CategoryNavigationViewModel) target;
                // Reads the currently selected category name and records it with the tracker.
                String categoryName = CategoryNavigationViewModel.selectedCategoryName(categoryNavigationViewModel);
                categoryNavigationViewModel.tracker.trackCategory(categoryName);
                return Unit.INSTANCE;
            default:
                ((Function0) ((HelplineBottomSheetState.CancelOrderBottomSheetState) target).doNotCancelAction.b).invoke();
                return Unit.INSTANCE;

        }
    }
}
