package app.categories

import bazaar.tech.com.categories.viewmodel.ItemViewModel

suspend fun ItemViewModel.checkLastOrderRatingStatus() {
    // Whatever state the rating status use case returns is emitted, so collectors react to every evaluation.
    val state = lastOrderRatingStatusUseCase()
    userChangedChannel.emit(state)
}
