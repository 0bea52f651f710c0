package com.tech.bazaar.onboarding.view.retail

// The HORECA parts of LendingOnboardingViewPagerFragment, moved here verbatim: the owner's form
// (app/identity/LendingHorecaFormFragment) names Compose fields and observers in no file
// (StateTextFieldWithCamera, StateTextField, handleCameraPermission, CnicDetailsObserver,
// CnicErrorObserver, FragmentHost.Controller), and the failed-verification reload
// (getOnBoardingFormDetails, GetOnBoardingFormDetailsTask) names a form-details api in no file.

// onViewCreated, a HORECA customer whose verification failed (LendingHorecaFormViewModel has no
// getOnBoardingFormDetails or entityFailed in this version):
//                 horecaFormViewModel.let { model ->
//                     model.viewModelScope.launch {
//                         model.getOnBoardingFormDetails()
//                     }
//                 }
//                 horecaFormViewModel.errorStateLive.observe(viewLifecycleOwner, LendingStateObserver(this))

// setupViewPager, the HORECA pages (in the build: HorecaFormFragment and LendingDetailsFragment):
//             if (onboardingDetails.getOnboardingDetails().lendingStatus == "NOT_STARTED") {
//                 listOf(HorecaFormFragment(), LendingHorecaFormFragment(), LendingDetailsFragment())
//             } else {
//                 // Which form failed decides the pages: BOTH reruns every form, OWNER skips the
//                 // first form and marks its step as done, and any other value keeps the first form
//                 // but drops LendingHorecaFormFragment.
//                 when (horecaFormViewModel.entityFailed) {
//                     ZoneOwnership.BOTH -> listOf(HorecaFormFragment(), LendingHorecaFormFragment(), LendingDetailsFragment())
//                     ZoneOwnership.OWNER -> {
//                         // These two calls run before the pager exists and depend on firstIconRes,
//                         // so updateStepIcons must already have run when this branch is reached.
//                         applyProfileStepStyle()
//                         applyFirstStepStyle()
//                         listOf(LendingHorecaFormFragment(), LendingDetailsFragment())
//                     }
//                     else -> listOf(HorecaFormFragment(), LendingDetailsFragment())
//                 }
//
//             }
