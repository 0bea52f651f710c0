package payment.local

import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import kotlinx.coroutines.flow.Flow

/**
 * Local data source abstraction for payment method related details.
 *
 * Stores and retrieves:
 * - Selected payment method
 * - Persisted list of available payment methods
 * - Last payment method
 *
 * Implementations are expected to persist data (e.g., via [local.encryption.PreferencesAdapter]).
 */
interface PaymentMethodLocalDataSource {
    /**
     * Persists the selected payment method key/identifier.
     *
     * @param value The selected payment method identifier.
     */
    suspend fun saveSelectedPaymentMethod(value: String)

    /**
     * Persists the complete list of available payment methods.
     *
     * @param list List of [PaymentMethod] entries.
     */
    suspend fun savePaymentMethodList(list: List<PaymentMethod>)

    /**
     * Observes the persisted list of payment methods.
     *
     * @return A flow emitting the latest list or an empty list if none stored.
     */
    fun observePaymentMethodList(): Flow<List<PaymentMethod>>

    /**
     * Persists the key/identifier of the last payment method.
     *
     * @param value Last payment method identifier.
     */
    suspend fun saveLastPaymentMethod(value: String)

    /**
     * Observes the key/identifier of the last payment method used.
     *
     * @return A flow emitting the last payment method or an empty string if not set.
     */
    fun observeLastPaymentMethod(): Flow<String>

    /**
     * Observes the currently selected payment method key/identifier.
     * Emits an empty string if no selection has been stored.
     */
    fun observeSelectedPaymentMethod(): Flow<String>
}
