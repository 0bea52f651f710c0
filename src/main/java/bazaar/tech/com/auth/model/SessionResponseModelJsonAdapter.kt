/*
 * Converts SessionResponseModel to and from JSON. fromJson collects six fields into locals, then
 * builds the model. It uses the primary constructor when all three constructor fields were
 * present, and otherwise uses a reflected defaults constructor driven by a bit mask. It then sets
 * success, message and values on the result. toJson writes all six names in a fixed order. The
 * cached constructor is the only state shared between calls.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import session.SessionState

/**
 * @suppress
 */
public class SessionResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionResponseModel>() {
    /**
     * Indices 0 to 2 are constructor parameters and are tracked in mask0; indices 3 to 5 are
     * BaseResponse properties, which are assigned after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "token",
            "mfaSteps",
            "state",
            "success",
            "message",
            "values")

    /**
     * This adapter is also used to read and write message (index 4).
     */
    private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    private val mfaStepsAdapter: JsonAdapter<List<MfaSteps>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MfaSteps::class.java), emptySet(),
        "mfaStepsList")

    /**
     * Typed as nullable, so a JSON null for state is stored rather than rejected.
     */
    private val stateAdapter: JsonAdapter<SessionState?> = moshi.adapter(SessionState::class.java,
        emptySet(), "state")

    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "success")

    private val valuesAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<SessionResponseModel>? = null

    public override fun fromJson(reader: JsonReader): SessionResponseModel {
        var token: String? = null
        var mfaStepsList: List<MfaSteps>? = null
        var state: SessionState? = null
        var success: Boolean? = null
        var message: String? = null
        var values: Map<String, String>? = null
        // This flag tells an explicit null from an absent key, since values itself may be null.
        var valuesSet: Boolean = false
        reader.beginObject()
        // Starts with every bit set; reading token, mfaSteps or state clears bit 0, 1 or 2, and a
        // bit still set tells the defaults constructor to use that parameter's default.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = tokenAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("token", "token", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    mfaStepsList = mfaStepsAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("mfaStepsList", "mfaSteps", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A null state still counts as present, so its bit is cleared and null
                    // replaces the default.
                    state = stateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> success = successAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("success", "success", reader)
                4 -> message = tokenAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                5 -> {
                    values = valuesAdapter.fromJson(reader)
                    valuesSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is all ones with bits 0 to 2 cleared, meaning all three were read. Example:
        // JSON with only a token gives mask0 0xfffffffe, so the defaults constructor runs and
        // mfaStepsList and state get their defaults.
        val result: SessionResponseModel = if (mask0 == 0xfffffff8.toInt()) {
            // Every defaulted parameter was read, so the primary constructor is enough.
            SessionResponseModel(
                token = token as String,
                mfaStepsList = mfaStepsList as MutableList<MfaSteps>,
                state = state
            )
        } else {
            // The synthetic defaults constructor fills in the parameters that were absent.
            val localConstructorRef: Constructor<SessionResponseModel> = constructorRef
                ?: SessionResponseModel::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, SessionState::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Null locals are passed only for parameters whose mask bit is still set, so the
            // constructor replaces them with defaults; the last argument fills the marker slot.
            localConstructorRef.newInstance(token, mfaStepsList, state, mask0, null)
        }
        // Absent success or message keep whatever value the constructed object already holds.
        result.success = success ?: result.success
        result.message = message ?: result.message
        // When the key was present, values is assigned even if it was null.
        if (valuesSet) {
            result.values = values
        }
        return result
    }

    /**
     * Writes all six names in a fixed order, matching the names in the options table; state and
     * values may be null here.
     */
    public override fun toJson(writer: JsonWriter, value_: SessionResponseModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.name("mfaSteps")
        mfaStepsAdapter.toJson(writer, value_.mfaStepsList)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("message")
        tokenAdapter.toJson(writer, value_.message)
        writer.name("values")
        valuesAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    /**
     * The capacity 42 is 21 characters of prefix, 20 of the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SessionResponseModel").append(')')
    }
}
