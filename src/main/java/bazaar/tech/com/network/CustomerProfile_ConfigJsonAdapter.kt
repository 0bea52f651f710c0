/*
 * Reads and writes CustomerProfile.Config as a JSON object whose only known key is experiments.
 * That value goes through one adapter requested from moshi for the parameterised Map type of
 * String to Experiment. Any other key is skipped when reading.
 */
package bazaar.tech.com.network

import bb.AdapterNames
import h10.l_2
import h10.o_2
import h10.t_2
import h10.w_2
import h10.z_2
import i10.b_2

class CustomerProfile_ConfigJsonAdapter(
  moshi: w_2,
) : l_2<CustomerProfile.Config>() {
  private val options: o_2.a_2 = o_2.a_2.a("experiments")

  private val experimentsAdapter: l_2<Map<String, CustomerProfile.Config.Experiment>> =
      moshi.a(z_2.d(Map::class.java, String::class.java,
      CustomerProfile.Config.Experiment::class.java), emptySet(), "experiments")

  override fun toString(): String = AdapterNames.build("GeneratedJsonAdapter(CustomerProfile.Config)", 44,
      "toString(...)")

  public override fun a(reader: o_2): CustomerProfile.Config {
    var experiments: Map<String, CustomerProfile.Config.Experiment>? = null
    reader.e()
    while (reader.k()) {
      when (reader.E(options)) {
        // A null map throws here, and a missing experiments key throws after the loop, so a config
        // read by this adapter always has a map, though the map may be empty.
        0 -> experiments = experimentsAdapter.a(reader) ?: throw
            b_2.l("experiments", "experiments", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.I()
          reader.L()
        }
      }
    }
    reader.g()
    return CustomerProfile.Config(
      experiments = experiments ?: throw b_2.g("experiments", "experiments", reader)
    )
  }

  override fun e(writer: t_2, `value`: CustomerProfile.Config?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    writer.l("experiments")
    experimentsAdapter.e(writer, value.experiments)
    writer.h()
  }
}
