package app.eligibility.ui

// What EligibilityScreen (EligibilityScreens.kt) had of another version, verbatim: its navigator and
// scaffold state parameters (app.eligibility.AppNavigator and the obfuscated q0.g2_2 are in no file)
// and the call below its content of EligibilityHomeUI with them (EligibilityScreen calls the written
// EligibilityHomeUI with the view model and the dialog flag).
//
//    expandedCardIds: List<Int>, navigator: AppNavigator, scaffoldState: q0.g2_2,
//
//            EligibilityHomeUI(
//                viewModel = model,
//                navigator = navigator,
//                scaffoldState = scaffoldState,
//                isDialogVisible = isDialogVisible.value
//            )
