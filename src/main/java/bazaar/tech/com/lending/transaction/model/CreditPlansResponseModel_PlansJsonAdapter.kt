/*
 * Moshi adapter for CreditPlansResponseModel.Plans that reads id, planDays, planCharge and
 * chargeType into locals and then picks how to build the object. If chargeType appeared in the
 * JSON, even as null, the data class constructor is called directly with that value. Otherwise the
 * default-argument constructor is called by reflection, so the Kotlin default PERCENTAGE applies.
 * That reflective Constructor is looked up lazily and cached in a volatile field shared across
 * calls. toJson writes the four keys in order, passing chargeType through its nullable adapter.
 */
package bazaar.tech.com.lending.transaction.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.tech.bazaar.shared.common.domain.constants.ChargeType
import java.lang.reflect.Constructor

internal class CreditPlansResponseModel_PlansJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditPlansResponseModel.Plans>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "planDays", "planCharge", "chargeType"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "planId")

    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "duration")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "charge")

    private val chargeTypeAdapter: JsonAdapter<ChargeType?> =
        moshi.adapter(ChargeType::class.java, emptySet(), "chargeType")

    override fun toString(): String = "GeneratedJsonAdapter(CreditPlansResponseModel.Plans)"

    override fun fromJson(reader: JsonReader): CreditPlansResponseModel.Plans {
        var planId: String? = null
        var duration: Int? = null
        var charge: Double? = null
        var chargeType: ChargeType? = null
        // Tells an absent key apart from a key that is present with null, which checking
        // chargeType for null cannot do.
        var chargeType_set: Boolean = false
        // Default mask: every optional parameter takes its default value
        val mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> planId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("planId",
                    "id", reader)
                1 -> duration = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "planDays", reader)
                2 -> charge = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("charge", "planCharge", reader)
                3 -> {
                    // No null check here: a JSON null is kept and passed on, unlike the three
                    // required fields.
                    chargeType = chargeTypeAdapter.fromJson(reader)
                    chargeType_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","planDays":30,"planCharge":1.5} has no chargeType, so the else branch
        // gives PERCENTAGE; adding "chargeType":null takes this branch and gives null.
        return if (chargeType_set) {
            CreditPlansResponseModel.Plans(
                planId = planId ?: throw Util.missingProperty("planId", "id", reader),
                duration = duration ?: throw Util.missingProperty("duration", "planDays", reader),
                charge = charge ?: throw Util.missingProperty("charge", "planCharge", reader),
                chargeType = chargeType
            )
        } else {
            // The parameter list matches the synthetic constructor Kotlin generates for default
            // arguments: the four properties, an Int bitmask and a DefaultConstructorMarker,
            // passed as null. Threads that race may each look it up, but they store equal
            // constructors.
            val localConstructor: Constructor<CreditPlansResponseModel.Plans> = this.constructorRef ?:
            CreditPlansResponseModel.Plans::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.java, Double::class.java, ChargeType::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The missingProperty checks run while the arguments are evaluated, so a missing id
            // fails before the reflective call is made.
            localConstructor.newInstance(
                planId ?: throw Util.missingProperty("planId", "id", reader),
                duration ?: throw Util.missingProperty("duration", "planDays", reader),
                charge ?: throw Util.missingProperty("charge", "planCharge", reader),
                chargeType,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads without
     * locking.
     */
    @Volatile
    private var constructorRef: Constructor<CreditPlansResponseModel.Plans>? = null

    override fun toJson(writer: JsonWriter, value_: CreditPlansResponseModel.Plans?) {
        // Null input is rejected; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.planId)
        writer.name("planDays")
        integerAdapter.toJson(writer, value_.duration)
        writer.name("planCharge")
        doubleAdapter.toJson(writer, value_.charge)
        writer.name("chargeType")
        chargeTypeAdapter.toJson(writer, value_.chargeType)
        writer.endObject()
    }
}
