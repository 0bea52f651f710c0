/*
 * Declares an invokable source that streams basket results, whether success or error.
 */
package app.basket

import kotlinx.coroutines.flow.Flow

interface BasketStateSource {
    operator fun invoke(): Flow<BasketResult>
}
