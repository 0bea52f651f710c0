package app.identity;

import androidx.lifecycle.Observer;

import app.user.BazaarUser2;

import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel;

/**
 * Prefills the form from the user only when owner name, owner CNIC number and user name are all
 * still empty, so edits already made are never overwritten.
 */
public final class CnicTextObserver implements Observer {
    public final HorecaFormFragment owner;

    public CnicTextObserver(HorecaFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        BazaarUser2 user = (BazaarUser2) p0;
        HorecaFormFragment horecaFormFragment = owner;
        // Each getValue must hold a non-null CharSequence, or the cast and length call fail.
        if (((CharSequence) horecaFormFragment.viewModel.ownerName.getValue()).length() == 0) {
            LendingHorecaFormViewModel lendingHorecaFormViewModel = horecaFormFragment.viewModel;
            if (((CharSequence) lendingHorecaFormViewModel.ownerCnicNumber.getValue()).length() == 0) {
                HorecaFormFragment horecaFormFragment2 = owner;
                if (((CharSequence) horecaFormFragment2.viewModel.userName.getValue()).length() == 0) {
                    LendingHorecaFormViewModel viewModel = owner.viewModel;
                    viewModel.ownerName.setValue(user.address != null ? user.address : "");
                    viewModel.ownerCnicNumber.setValue(user.firstName + ' ' + user.lastName);
                    viewModel.userName.setValue(user.company != null ? user.company : "");
                }
            }
        }
    }
}
