/*
 * Moshi adapter for WalletConfigurations that handles only the "configs" key. It passes the list
 * itself to an adapter Moshi resolves for List of WalletConfigResponse, which uses the per-config
 * adapter for each element. fromJson skips other keys and fails when configs is absent or null.
 * toJson writes an object with that single key.
 */
package bazaar.tech.com.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WalletConfigurationsJsonAdapter(moshi: Moshi) : JsonAdapter<WalletConfigurations>() {
    private val options: JsonReader.Options = JsonReader.Options.of("configs")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for a list
     * of configs rather than one for a raw List.
     */
    private val configsAdapter: JsonAdapter<List<WalletConfigResponseDto.WalletConfigResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        WalletConfigResponseDto.WalletConfigResponse::class.java), emptySet(), "configs")


    override fun fromJson(reader: JsonReader): WalletConfigurations {
        var configs: List<WalletConfigResponseDto.WalletConfigResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for configs throws here, while an empty array gives an empty list.
                0 -> configs = configsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "configs", "configs",
                    reader)
            }
        }
        reader.endObject()
        // configs can only be null here when the key never appeared, which raises missingProperty.
        return WalletConfigurations(
           configs = configs ?: throw Util.missingProperty("configs", "configs", reader),
        )
    }


    override fun toJson(writer: JsonWriter, value_: WalletConfigurations?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("configs")
        configsAdapter.toJson(writer, value_.configs)


        writer.endObject()
    }

    /**
     * The capacity of 42 equals the length of the appended text.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(WalletConfigurations)")
    }
}
