package bazaar.tech.com.basket.model

import h10.JsonAdapter
import h10.JsonReader
import h10.JsonWriter
import h10.Moshi

@Suppress("unused")
class CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {
    /**
     * Option index 0 is "id".
     */
    private val options: JsonReader.Options = JsonReader.Options.a("id")
    private val idAdapter: JsonAdapter<String?> = moshi.a(
        String::class.java, emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): Customer {
        var idValue: String? = null
        reader.e()
        // A key named twice keeps the value read last.
        while (reader.k()) {
            when (reader.E(options)) {
                -1 -> {
                    // Unknown keys are skipped whole, so the parse continues.
                    reader.I()
                    reader.L()
                }
                0 -> {
                    // id may be null or absent, so neither case is rejected.
                    idValue = idAdapter.fromJson(reader)
                }
            }
        }
        reader.g()
        // An object with no id key gives Customer(null).
        return Customer(idValue)
    }

    override fun toJson(writer: JsonWriter, value: Customer?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.e()
        writer.l("id")
        idAdapter.toJson(writer, value.id)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Customer)"
}
