package app.categories

import bazaar.tech.com.categories.viewmodel.ItemViewModel

suspend fun ItemViewModel.checkLastOrderRatingStatus() {
    // Whatever state the rule engine returns is emitted, so collectors react to every evaluation.
    val state = ruleEngine()
    userChangedChannel.emit(state)
}
