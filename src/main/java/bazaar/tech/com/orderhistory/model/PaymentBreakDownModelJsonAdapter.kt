/*
 * Reads and writes PaymentBreakDownModel as JSON, using one nullable Double adapter for all four
 * amounts. fromJson clears one mask bit for each key it sees. If all four keys arrived it calls
 * the constructor directly; otherwise it uses a reflected constructor that receives the mask and
 * fills the unset fields with their 0.0 defaults. That constructor is found once and cached in
 * constructorRef.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentBreakDownModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentBreakDownModel>() {
  /**
   * Filled on the first read that lacks a field and reused afterwards, so the reflective lookup is
   * not repeated.
   */
  @Volatile
  var constructorRef: Constructor<PaymentBreakDownModel>? = null

  val options: JsonReader.Options = JsonReader.Options.of("walletAmount", "cashAmount",
      "creditAmount", "creditCharge")

  val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "walletAmount")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentBreakDownModel").append(')') }

  override fun fromJson(reader: JsonReader): PaymentBreakDownModel {
    // Each set bit marks a constructor parameter that still takes its default value
    var mask0 = -1
    var walletAmount: Double? = null
    var cashAmount: Double? = null
    var creditAmount: Double? = null
    var creditCharge: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        // Bits 1, 2, 4 and 8 follow parameter order. An explicit JSON null still clears the bit,
        // so that field becomes null rather than 0.0.
        0 -> {
          walletAmount = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          cashAmount = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          creditAmount = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          creditCharge = this.nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with the low four bits cleared. Example: JSON with only walletAmount and
    // cashAmount leaves mask0 = -4, so the else branch runs and creditAmount and creditCharge
    // become 0.0.
    if (mask0 == -16) {
      // All parameters with defaults were read, so the constructor is called directly
      return PaymentBreakDownModel(walletAmount, cashAmount, creditAmount, creditCharge)
    } else {
      // Missing values are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<PaymentBreakDownModel> = this.constructorRef
          ?: PaymentBreakDownModel::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The final null occupies the Util.DEFAULT_CONSTRUCTOR_MARKER slot in the looked-up
      // signature.
      return localConstructor.newInstance(walletAmount, cashAmount, creditAmount, creditCharge,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PaymentBreakDownModel?) {
    // A null model can only be written through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("walletAmount")
    this.nullableDoubleAdapter.toJson(writer, value_.walletAmount)
    writer.name("cashAmount")
    this.nullableDoubleAdapter.toJson(writer, value_.cashAmount)
    writer.name("creditAmount")
    this.nullableDoubleAdapter.toJson(writer, value_.creditAmount)
    writer.name("creditCharge")
    this.nullableDoubleAdapter.toJson(writer, value_.creditCharge)
    writer.endObject()
  }
}
