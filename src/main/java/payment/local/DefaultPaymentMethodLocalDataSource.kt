/*
 * Persists payment-method choices and the method list under three fixed preference keys, and
 * exposes each key as a Flow. The list is stored as JSON text and the two identifiers as raw
 * strings. Readers turn an absent value into an empty list or an empty string.
 */
package payment.local

import com.tech.bazaar.shared.billing.data.model.PaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import local.encryption.PreferencesAdapter

/**
 * Default implementation of [PaymentMethodLocalDataSource] that persists data using [PreferencesAdapter]
 * and a [Json] instance for serialization.
 *
 * @property storage Abstraction over underlying key-value preference storage.
 * @property jsonFormat [Json] used to encode/decode [PaymentMethod] lists.
 */
class DefaultPaymentMethodLocalDataSource(
    private val storage: PreferencesAdapter,
    private val jsonFormat: Json
) : PaymentMethodLocalDataSource {

    private val paymentMethodSerializer = PaymentMethod.serializer()
    /**
     * Wraps the element serializer so that a whole List<PaymentMethod> encodes to one JSON array
     * string under a single key.
     */
    private val listSerializer = ListSerializer(paymentMethodSerializer)

    override suspend fun saveSelectedPaymentMethod(value: String) {
        storage.setData("selectedPaymentMethod", value)
    }

    override suspend fun savePaymentMethodList(list: List<PaymentMethod>) {
        val encoded = jsonFormat.encodeToString(listSerializer, list)
        storage.setData("paymentMethodList", encoded)
    }

    override fun observePaymentMethodList(): Flow<List<PaymentMethod>> {
        // Each stored value is decoded again as it is emitted, and a null value (key never
        // written) becomes emptyList().
        return storage.getData("paymentMethodList").map { raw ->
            raw?.let { jsonFormat.decodeFromString(listSerializer, it) } ?: emptyList()
        }
    }

    override suspend fun saveLastPaymentMethod(value: String) {
        storage.setData("lastPaymentMethod", value)
    }

    override fun observeLastPaymentMethod(): Flow<String> {
        // Null maps to "", so collectors cannot tell an unset key from a stored empty string.
        return storage.getData("lastPaymentMethod").map { it.orEmpty() }
    }

    override fun observeSelectedPaymentMethod(): Flow<String> {
        return storage.getData("selectedPaymentMethod").map { it.orEmpty() }
    }
}
