/*
 * Serves as the builder block of a Json instance: invoke sets ignoreUnknownKeys and leaves every
 * other setting at its default.
 */
package settings

import kotlinx.serialization.json.JsonBuilder

/**
 * The settings of the application component's Json (kind 5: the one AppComponent builds for the
 * stored user and app storage): stored values written by older app versions may carry fields
 * this version no longer has, so unknown keys are skipped.
 */
class JsonSettings(private val kind: Int) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
