/*
 * Wraps a single OnboardingApi so it can be passed around as one typed value.
 */
package app.onboarding

import api.OnboardingApi

class PayServiceHolder(val service: OnboardingApi)
