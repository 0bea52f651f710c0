/*
 * Builds click handlers as lambdas. Each public overload picks one Action and passes its arguments
 * as first and second to the private overload, which casts them back. The back handler records the
 * current route and then pops the stack. The info handler turns off text selection and marks
 * processing Done.
 */
package airtime.loadbalance.screen

import androidx.navigation.NavController
import com.tech.bazaar.airtime.ui.base.AirtimeSharedViewModel
import ui.text.selection.TextSelectionState
import app.proto.ProcessingState

private enum class Action {
    NavigateBack, ViewTransferInfo
}

internal fun ActionRouter(
    viewModel: AirtimeSharedViewModel,
    navController: NavController,
): () -> Unit {

    return ActionRouter(
        first = viewModel,
        second = navController,
        action = Action.NavigateBack,
    )

}

internal fun ActionRouter(
    currentStep: ProcessingState,
    selectionState: TextSelectionState,
): () -> Unit {

    return ActionRouter(
        first = currentStep,
        second = selectionState,
        action = Action.ViewTransferInfo,
    )

}

/**
 * Each Action must arrive with matching argument types, which the public overloads ensure; any
 * other pairing would make the cast in the lambda throw ClassCastException.
 */
private fun ActionRouter(
    first: Any,
    second: Any,
    action: Action,
): () -> Unit {
    return when (action) {
        Action.NavigateBack -> {
            {
                // Go back
                val navController = second as NavController
                // This is read before popBackStack, so the tracked route is the screen being left;
                // with no current destination an empty route is sent.
                val route = navController.currentDestination?.route ?: ""
                val viewModel = first as AirtimeSharedViewModel
                viewModel.trackBackClicked(route)
                navController.popBackStack()
            }
        }

        Action.ViewTransferInfo -> {
            {
                // Disable selection
                val selectionState = second as TextSelectionState
                selectionState.isEnabled = false

                // Mark processing as done
                val currentState = first as ProcessingState
                currentState.state.value = ProcessingState.Status.Done
            }
        }
    }
}
