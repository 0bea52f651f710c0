/*
 * Functional contract that supplies the top-up configuration as a flow.
 */
package app.wallet

import kotlinx.coroutines.flow.Flow

fun interface TopUpConfigsProvider {
    operator fun invoke(parameters: Unit): Flow<TopUpConfigs>
}
