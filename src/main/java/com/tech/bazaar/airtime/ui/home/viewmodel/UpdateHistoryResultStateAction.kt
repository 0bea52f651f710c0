/*
 * Marks the history state as Refresh without loading anything itself.
 */
package com.tech.bazaar.airtime.ui.home.viewmodel

internal suspend fun updateHistoryResultState(
    viewModel: IntroScreenViewModel,
) {
    viewModel.uiState.value = HomeUiState.Refresh
}
