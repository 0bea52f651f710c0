/*
 * Converts between a JSON object and OrderRequestModel in both directions through Moshi, using
 * nested adapters fetched once from the Moshi instance when the adapter is built. fromJson walks
 * the object one key at a time, matching each name to its index in options and holding each value
 * in a local. It also keeps an int bitmask of which of the three parameters with defaults
 * appeared: promos, applyServiceCharges and paymentMethod. If all three appeared it calls the
 * constructor directly; otherwise it calls the defaults constructor by reflection and caches that
 * constructor in constructorCache. toJson writes every property back under the same key names.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderRequestModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderRequestModel>() {
    /**
     * The index of each name here is the case number in fromJson's when, so inserting or
     * reordering a name means renumbering those cases. The JSON key "promos" fills the
     * basketPromos property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "customer",
            "items",
            "deviceId",
            "promos",
            "walletAmount",
            "creditAmount",
            "applyServiceCharges",
            "planId",
            "paymentMethod",
        )

    private val customerAdapter: JsonAdapter<OrderRequestModel.Customer> =
        moshi.adapter(
            OrderRequestModel.Customer::class.java,
            emptySet(),
            "customer",
        )

    private val itemsAdapter: JsonAdapter<List<OrderRequestModel.Products>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderRequestModel.Products::class.java,
            ),
            emptySet(),
            "items",
        )

    /**
     * Shared by deviceId, planId and paymentMethod, which are all non-null strings. The last
     * argument is only the name Moshi uses in its error messages.
     */
    private val deviceIdAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deviceId",
        )

    /**
     * fromJson stores whatever this returns, null included, with no null check, so basketPromos
     * may end up null.
     */
    private val promosAdapter: JsonAdapter<List<OrderRequestModel.Promos>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OrderRequestModel.Promos::class.java,
            ),
            emptySet(),
            "basketPromos",
        )

    /**
     * Reused for creditAmount; both values go into non-null Double parameters, so a JSON null for
     * either fails.
     */
    private val walletAmountAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "walletAmount",
        )

    private val applyServiceChargesAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "applyServiceCharges",
        )

    @Volatile
    private var constructorCache: Constructor<OrderRequestModel>? = null

    override fun fromJson(reader: JsonReader): OrderRequestModel {
        // Holds one bit per constructor parameter and starts with all bits set. Reading promos,
        // applyServiceCharges or paymentMethod clears bit 3, 6 or 8. A bit still set tells the
        // defaults constructor to use that parameter's declared default.
        var localMaskCache: Int = -1

        var customer: OrderRequestModel.Customer? = null
        var items: List<OrderRequestModel.Products>? = null
        var deviceId: String? = null
        var basketPromos: List<OrderRequestModel.Promos>? = null
        var walletAmount: Double? = null
        var creditAmount: Double? = null
        // false is only a placeholder for the primitive. If the key is absent, bit 6 stays set and
        // the constructor's default replaces this value.
        var applyServiceCharges: Boolean = false
        var planId: String? = null
        var paymentMethod: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for an unknown name. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its whole value are consumed, so the reader stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, naming the property and the reader path,
                    // before the missing-property checks after the loop run.
                    customer =
                        customerAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "customer",
                                "customer",
                                reader,
                            )
                }

                1 -> {
                    items =
                        itemsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "items",
                                "items",
                                reader,
                            )
                }

                2 -> {
                    deviceId =
                        deviceIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("deviceId", "deviceId", reader)
                }

                3 -> {
                    // Null is accepted, and the bit is cleared even for an explicit null, so the
                    // constructor receives null rather than its default.
                    basketPromos = promosAdapter.fromJson(reader)
                    localMaskCache = localMaskCache and 0xfffffff7.toInt()
                }

                4 -> {
                    walletAmount =
                        walletAmountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "walletAmount",
                                "walletAmount",
                                reader,
                            )
                }

                5 -> {
                    creditAmount =
                        walletAmountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("creditAmount", "creditAmount", reader)
                }

                6 -> {
                    applyServiceCharges =
                        applyServiceChargesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "applyServiceCharges",
                                "applyServiceCharges",
                                reader,
                            )
                    // The bit is cleared only after a non-null Boolean is read, because a null
                    // throws first.
                    localMaskCache = localMaskCache and 0xffffffbf.toInt()
                }

                7 -> {
                    planId =
                        deviceIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("planId", "planId", reader)
                }

                8 -> {
                    paymentMethod =
                        deviceIdAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
                    // Because the bit is cleared only after the null check, the direct branch
                    // below can cast paymentMethod to String.
                    localMaskCache = localMaskCache and 0xfffffeff.toInt()
                }

                else -> {}
            }
        }
        reader.endObject()
        // 0xfffffeb7 is -1 with bits 3, 6 and 8 cleared (0x8 + 0x40 + 0x100 = 0x148). For example,
        // a payload with promos and paymentMethod but no applyServiceCharges ends at 0xfffffef7,
        // so the reflective branch runs and applyServiceCharges takes its default. Both branches
        // check the required values, so a missing customer, items, deviceId, walletAmount,
        // creditAmount or planId fails either way.
        return if (localMaskCache == 0xfffffeb7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            OrderRequestModel(
                customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                basketPromos = basketPromos,
                walletAmount = walletAmount ?: throw Util.missingProperty("walletAmount", "walletAmount", reader),
                creditAmount = creditAmount ?: throw Util.missingProperty("creditAmount", "creditAmount", reader),
                applyServiceCharges = applyServiceCharges,
                planId = planId ?: throw Util.missingProperty("planId", "planId", reader),
                paymentMethod = paymentMethod as String,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrderRequestModel> =
                this.constructorCache ?:
                    OrderRequestModel::class.java.getDeclaredConstructor(
                        OrderRequestModel.Customer::class.java,
                        List::class.java,
                        String::class.java,
                        List::class.java,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            // Arguments must follow the parameter types looked up above, with the mask before the
            // trailing marker. A null paymentMethod or basketPromos passed while its bit is still
            // set is replaced by that parameter's default.
            localConstructor.newInstance(
                customer ?: throw Util.missingProperty("customer", "customer", reader),
                items ?: throw Util.missingProperty("items", "items", reader),
                deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                basketPromos,
                walletAmount ?: throw Util.missingProperty("walletAmount", "walletAmount", reader),
                creditAmount ?: throw Util.missingProperty("creditAmount", "creditAmount", reader),
                applyServiceCharges,
                planId ?: throw Util.missingProperty("planId", "planId", reader),
                paymentMethod,
                localMaskCache,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes the keys in options order, each through the same adapter fromJson uses to read it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderRequestModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer")
        customerAdapter.toJson(writer, value_.customer)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.name("deviceId")
        deviceIdAdapter.toJson(writer, value_.deviceId)
        // Written under "promos" to match the key fromJson reads, not the property name.
        writer.name("promos")
        promosAdapter.toJson(writer, value_.basketPromos)
        writer.name("walletAmount")
        walletAmountAdapter.toJson(writer, value_.walletAmount)
        writer.name("creditAmount")
        walletAmountAdapter.toJson(writer, value_.creditAmount)
        writer.name("applyServiceCharges")
        applyServiceChargesAdapter.toJson(writer, value_.applyServiceCharges)
        writer.name("planId")
        deviceIdAdapter.toJson(writer, value_.planId)
        writer.name("paymentMethod")
        deviceIdAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderRequestModel)"
}
