/*
 * Converts one experiment between JSON and CustomerProfile.Config.Experiment, reading key as a
 * string and enabled as a boolean. Both fields are required: reading fails if either one is null
 * or never appears. Unknown keys are skipped, and writing emits key and then enabled.
 */
package bazaar.tech.com.network

import bb.AdapterNames
import h10.l_2
import h10.o_2
import h10.t_2
import h10.w_2
import i10.b_2

class CustomerProfile_Config_ExperimentJsonAdapter(
  moshi: w_2,
) : l_2<CustomerProfile.Config.Experiment>() {
  private val options: o_2.a_2 = o_2.a_2.a("key", "enabled")

  private val keyAdapter: l_2<String> = moshi.a(String::class.java, emptySet(), "key")

  /**
   * Requested with the primitive boolean class to match the non-null enabled field.
   */
  private val enabledAdapter: l_2<Boolean> = moshi.a(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  override fun toString(): String =
      AdapterNames.build("GeneratedJsonAdapter(CustomerProfile.Config.Experiment)", 55,
      "toString(...)")

  public override fun a(reader: o_2): CustomerProfile.Config.Experiment {
    var key: String? = null
    var enabled: Boolean? = null
    reader.e()
    while (reader.k()) {
      when (reader.E(options)) {
        0 -> key = keyAdapter.a(reader) ?: throw
            b_2.l("key", "key", reader)

        1 -> enabled = enabledAdapter.a(reader) ?: throw
            b_2.l("enabled", "enabled", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.I()
          reader.L()
        }
      }
    }
    // Example: for {"key":"x"} the loop ends with enabled still null, so the enabled check throws
    // instead of defaulting to false.
    reader.g()
    return CustomerProfile.Config.Experiment(
      key = key ?: throw b_2.g("key", "key", reader),
      enabled = enabled ?: throw b_2.g("enabled", "enabled", reader)
    )
  }

  override fun e(writer: t_2, `value`: CustomerProfile.Config.Experiment?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    writer.l("key")
    keyAdapter.e(writer, value.key)
    writer.l("enabled")
    enabledAdapter.e(writer, value.enabled)
    writer.h()
  }
}
