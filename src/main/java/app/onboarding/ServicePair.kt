/*
 * Pairs a LendingApi with an OnboardingApi so both travel together as one value.
 */
package app.onboarding

import api.LendingApi
import api.OnboardingApi

class ServicePair(val primaryService: LendingApi, val secondaryService: OnboardingApi)
