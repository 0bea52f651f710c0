/*
 * Reads and writes CustomerProfile as a JSON object with the keys info, config and zone, passing
 * each value to a nested adapter taken from moshi at construction. Reading collects the three
 * fields into nullable locals and skips unrecognised keys. It builds the profile only after the
 * loop, so the order of keys in the input does not matter. Writing emits the same three keys in a
 * fixed order.
 */
package bazaar.tech.com.network

import bb.AdapterNames
import com.dorbelia.model.CustomerInfoDto
import com.dorbelia.model.ZoneDetailsModel
import h10.l_2
import h10.o_2
import h10.t_2
import h10.w_2
import i10.b_2

class CustomerProfileJsonAdapter(
  moshi: w_2,
) : l_2<CustomerProfile>() {
  private val options: o_2.a_2 = o_2.a_2.a("info", "config", "zone")

  private val infoAdapter: l_2<CustomerInfoDto> = moshi.a(CustomerInfoDto::class.java,
      emptySet(), "info")

  private val configAdapter: l_2<CustomerProfile.Config> =
      moshi.a(CustomerProfile.Config::class.java, emptySet(), "config")

  private val zoneAdapter: l_2<ZoneDetailsModel> = moshi.a(ZoneDetailsModel::class.java,
      emptySet(), "zone")

  override fun toString(): String = AdapterNames.build("GeneratedJsonAdapter(CustomerProfile)", 37,
      "toString(...)")

  public override fun a(reader: o_2): CustomerProfile {
    var info: CustomerInfoDto? = null
    var config: CustomerProfile.Config? = null
    var zone: ZoneDetailsModel? = null
    reader.e()
    while (reader.k()) {
      // Branches 0, 1 and 2 follow the order of the names given to options. A null result from a
      // nested adapter throws at once, so an explicit JSON null is rejected.
      when (reader.E(options)) {
        0 -> info = infoAdapter.a(reader) ?: throw
            b_2.l("info", "info", reader)

        1 -> config = configAdapter.a(reader) ?: throw
            b_2.l("config", "config", reader)

        2 -> zone = zoneAdapter.a(reader) ?: throw
            b_2.l("zone", "zone", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.I()
          reader.L()
        }
      }
    }
    reader.g()
    // A key missing from the input leaves its local null and throws here, so a partial profile is
    // never built.
    return CustomerProfile(
      info = info ?: throw b_2.g("info", "info", reader),
      config = config ?: throw b_2.g("config", "config", reader),
      zone = zone ?: throw b_2.g("zone", "zone", reader)
    )
  }

  override fun e(writer: t_2, `value`: CustomerProfile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    writer.l("info")
    infoAdapter.e(writer, value.info)
    writer.l("config")
    configAdapter.e(writer, value.config)
    writer.l("zone")
    zoneAdapter.e(writer, value.zone)
    writer.h()
  }
}
