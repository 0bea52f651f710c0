/*
 * Single callback with no arguments or result; the implementing host decides what the action does.
 */
package com.tech.bazaar.onboarding.callback

/**
 * A host activity of the lending onboarding screens: the pending screen's button hands it its action,
 * and the success screen pops back only inside it.
 */
interface OnboardingNavigator {
    fun onAction()
}
