/*
 * Holds an onboarding-availability API, a credit-eligibility API and a customer-area provider
 * together as read-only properties.
 */
package app.payments.services

import customerarea.CustomerAreaProvider
import lending.CreditEligibilityApi
import lending.OnboardingAvailabilityApi

class PaymentServices(
    val bazaarPayService: OnboardingAvailabilityApi,
    val gatewayService: CreditEligibilityApi,
    val customerAreaDetailsProvider: CustomerAreaProvider
)
