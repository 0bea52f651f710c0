/*
 * Models loading order items as loading, error or success, where success carries the
 * OrderItemViewState list to show.
 */
package app.order.ui

/**
 * Sealed, so a when over these states must handle all three.
 */
sealed class LoadState {
    data object LoadingState : LoadState() {
        override fun toString(): String {
            return "Loading"
        }
    }

    data object ErrorState : LoadState() {
        override fun toString(): String {
            return "Error"
        }
    }

    data class SuccessState(
        val data: List<OrderItemViewState>
    ) : LoadState() {
        override fun toString(): String {
            return "Success(data=$data)"
        }
    }
}
