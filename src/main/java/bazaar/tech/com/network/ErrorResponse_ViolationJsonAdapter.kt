/*
 * Reads and writes ErrorResponse.Violation, whose two string parameters both have defaults.
 * Reading records which keys arrived as cleared bits in mask0. If both arrived, it calls the
 * constructor directly. Otherwise it passes the mask to Kotlin's synthetic defaults constructor,
 * which it finds by reflection and caches in constructorRef. One string adapter serves both
 * fields.
 */
package bazaar.tech.com.network

import bb.AdapterNames
import h10.l_2
import h10.o_2
import h10.t_2
import h10.w_2
import i10.b_2
import java.lang.reflect.Constructor

class ErrorResponse_ViolationJsonAdapter(
  moshi: w_2,
) : l_2<ErrorResponse.Violation>() {
  private val options: o_2.a_2 = o_2.a_2.a("fieldName", "message")

  private val stringAdapter: l_2<String> = moshi.a(String::class.java, emptySet(),
      "fieldName")

  /**
   * Marked volatile so that a constructor stored by one thread can be seen by other threads.
   */
  @Volatile
  private var constructorRef: Constructor<ErrorResponse.Violation>? = null

  override fun toString(): String =
      AdapterNames.build("GeneratedJsonAdapter(ErrorResponse.Violation)", 45, "toString(...)")

  public override fun a(reader: o_2): ErrorResponse.Violation {
    var fieldName: String? = null
    var message: String? = null
    // Starts with every bit set. Bit 0 stands for fieldName and bit 1 for message, and a bit that
    // is still set means that parameter takes its default.
    var mask0 = -1
    reader.e()
    while (reader.k()) {
      when (reader.E(options)) {
        0 -> {
          fieldName = stringAdapter.a(reader) ?: throw
              b_2.l("fieldName", "fieldName", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          message = stringAdapter.a(reader) ?: throw
              b_2.l("message", "message", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.I()
          reader.L()
        }
      }
    }
    reader.g()
    // With both bits cleared the mask is 0xfffffffc, so the !! below cannot fail. Example: if only
    // fieldName was read, the mask is 0xfffffffe with bit 1 still set, and the defaults
    // constructor supplies an empty message.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ErrorResponse.Violation(
          fieldName = fieldName!!,
          message = message!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ErrorResponse.Violation> = this.constructorRef ?:
          ErrorResponse.Violation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, b_2.c).also { this.constructorRef = it }
      return localConstructor.newInstance(
          fieldName,
          message,
          mask0,
          null
      )
    }
  }

  override fun e(writer: t_2, `value`: ErrorResponse.Violation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    writer.l("fieldName")
    stringAdapter.e(writer, value.fieldName)
    writer.l("message")
    stringAdapter.e(writer, value.message)
    writer.h()
  }
}
