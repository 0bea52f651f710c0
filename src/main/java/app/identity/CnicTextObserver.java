/*
 * Pre-fills three text fields of the HorecaFormFragment's view model from a BazaarUser each time
 * the observed user changes. It writes only when the owner name, owner CNIC number and user name
 * fields are all empty, so a value already typed or loaded is not overwritten.
 */
package app.identity;

import androidx.lifecycle.Observer;

import app.user.BazaarUser;

import com.tech.bazaar.onboarding.viewmodel.LendingHorecaFormViewModel;

public final class CnicTextObserver implements Observer {
    public final HorecaFormFragment owner;

    public CnicTextObserver(HorecaFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object userArg) {
        BazaarUser user = (BazaarUser) userArg;
        HorecaFormFragment horecaFormFragment = owner;
        // Each value is cast to CharSequence before length() is called, so a null value throws
        // here.
        if (((CharSequence) horecaFormFragment.getViewModel().getOwnerName().getValue()).length() == 0) {
            LendingHorecaFormViewModel lendingHorecaFormViewModel = horecaFormFragment.getViewModel();
            if (((CharSequence) lendingHorecaFormViewModel.getOwnerCnicNumber().getValue()).length() == 0) {
                HorecaFormFragment horecaFormFragment2 = owner;
                if (((CharSequence) horecaFormFragment2.getViewModel().getUserName().getValue()).length() == 0) {
                    LendingHorecaFormViewModel viewModel = owner.getViewModel();
                    // A null address or company is stored as an empty string.
                    viewModel.getOwnerName().setValue(user.getAddress() != null ? user.getAddress() : "");
                    // A null first or last name is concatenated as the text null.
                    viewModel.getOwnerCnicNumber().setValue(user.getFirstName() + ' ' + user.getLastName());
                    viewModel.getUserName().setValue(user.getCompany() != null ? user.getCompany() : "");
                }
            }
        }
    }
}
