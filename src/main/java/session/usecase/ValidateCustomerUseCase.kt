/*
 * A suspending yes-or-no check, invoked like a function with a customer id.
 */
package session.usecase

/** Whether a phone number belongs to an existing customer (written from PhoneStepHandler). */
interface ValidateCustomerUseCase {
    suspend operator fun invoke(customerId: String): Boolean
}
