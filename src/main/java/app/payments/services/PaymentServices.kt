package app.payments.services

import customerarea.CustomerAreaProvider
import lending.CreditEligibilityApi as GatewayService
import lending.OnboardingAvailabilityApi as PayService

/**
 * Only bundles the three services so they can be handed around together.
 */
class PaymentServices(
    val bazaarPayService: PayService,
    val gatewayService: GatewayService,
    val customerAreaDetailsProvider: CustomerAreaProvider
)
