/*
 * Represents the brand screen as a success carrying a BrandUiModel, or the payload-free Empty and
 * Loading singletons, so a when over it can be exhaustive.
 */
package brand.state

import brand.ui2.BrandUiModel

sealed class BrandState {
    data class SuccessState(val brandUiModel: BrandUiModel) : BrandState() {
        /**
         * Replaces the data-class default text, which would read SuccessState(...), with the
         * shorter Success label.
         */
        override fun toString(): String {
            return "Success(brandUiModel=$brandUiModel)"
        }
    }

    object EmptyState : BrandState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmptyState) return false
            return true
        }

        /**
         * A fixed constant keeps hashing consistent with equals, which treats every EmptyState as
         * equal.
         */
        override fun hashCode(): Int {
            return -1364021374
        }

        override fun toString(): String {
            return "Empty"
        }
    }

    object LoadingState : BrandState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadingState) return false
            return true
        }

        override fun hashCode(): Int {
            return 1100960305
        }

        override fun toString(): String {
            return "Loading"
        }
    }
}
