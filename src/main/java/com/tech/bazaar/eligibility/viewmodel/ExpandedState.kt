/*
 * Signals whether a not-started card asked to open, or nothing pending.
 */
package com.tech.bazaar.eligibility.viewmodel

sealed class ExpandedState {
    object ExpandedOpenState: ExpandedState()
    object ExpandedIdleState: ExpandedState()
}
