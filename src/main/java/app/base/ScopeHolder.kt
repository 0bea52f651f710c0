/*
 * Wraps a coroutine scope so it can be passed as one value.
 */
package app.base

import kotlinx.coroutines.CoroutineScope

class ScopeHolder(val scope: CoroutineScope)
