/*
 * Reads and writes ErrorResponse as a JSON object with message, errors, code and values. Reading
 * keeps each value it sees, then starts from a new ErrorResponse and overwrites only the fields
 * that arrived, so absent keys keep the class defaults. Violations is not among the options, so an
 * incoming violations key is skipped, and the writer never emits it.
 */
package bazaar.tech.com.network

import bb.AdapterNames
import h10.l_2
import h10.o_2
import h10.t_2
import h10.w_2
import h10.z_2
import i10.b_2

class ErrorResponseJsonAdapter(
  moshi: w_2,
) : l_2<ErrorResponse>() {
  private val options: o_2.a_2 = o_2.a_2.a("message", "errors", "code",
      "values")

  private val messageAdapter: l_2<String> = moshi.a(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: l_2<List<String>> =
      moshi.a(z_2.d(List::class.java, String::class.java), emptySet(), "errors")

  private val codeAdapter: l_2<Int> = moshi.a(Int::class.javaPrimitiveType, emptySet(),
      "code")

  private val valuesAdapter: l_2<Map<String, String>?> =
      moshi.a(z_2.d(Map::class.java, String::class.java, String::class.java), emptySet(), "values")

  override fun toString(): String = AdapterNames.build("GeneratedJsonAdapter(ErrorResponse)", 35,
      "toString(...)")

  public override fun a(reader: o_2): ErrorResponse {
    var message: String? = null
    var errors: List<String>? = null
    var code: Int? = null
    var values: Map<String, String>? = null
    // Records whether the values key appeared, since values may be null and a null local alone
    // cannot tell an absent key from an explicit null.
    var valuesSet: Boolean = false
    reader.e()
    while (reader.k()) {
      when (reader.E(options)) {
        0 -> message = messageAdapter.a(reader) ?: throw
            b_2.l("message", "message", reader)

        1 -> errors = errorsAdapter.a(reader) ?: throw
            b_2.l("errors", "errors", reader)

        2 -> code = codeAdapter.a(reader) ?: throw
            b_2.l("code", "code", reader)

        // Unlike the other fields, a null result here is accepted and stored.
        3 -> {
          values = valuesAdapter.a(reader)
          valuesSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.I()
          reader.L()
        }
      }
    }
    reader.g()
    // Example: {"code":404} sets code to 404 and leaves message empty, errors empty and values
    // null.
    return ErrorResponse().apply {
      this.message = message ?: this.message
      this.errors = errors ?: this.errors
      this.code = code ?: this.code
      if (valuesSet) {
        this.values = values
      }

    }
  }

  override fun e(writer: t_2, `value`: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    writer.l("message")
    messageAdapter.e(writer, value.message)
    writer.l("errors")
    errorsAdapter.e(writer, value.errors)
    writer.l("code")
    codeAdapter.e(writer, value.code)
    writer.l("values")
    valuesAdapter.e(writer, value.values)
    writer.h()
  }
}
