/*
 * Converts LiveScoreModel to and from a JSON object with Moshi. On reading, each key is matched
 * against the options table, its value is decoded by a shared adapter for its type, and a bit mask
 * records which of the 17 properties appeared. The mask then picks between a direct constructor
 * call and a reflective call to Kotlin's synthetic defaults constructor, whose lookup is cached in
 * constructorRef. On writing, every property is emitted in the same key order.
 */
package com.dorbelia.newsfeed.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class LiveScoreModelJsonAdapter(moshi: Moshi) : JsonAdapter<LiveScoreModel>() {

    /**
     * A key's index here is its branch number in fromJson and its bit position in the mask (index
     * n clears bit 1 shl n). A new property must be appended here, given its own branch and bit,
     * and reflected in the all-present constant -131072.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isMatchToday", "isMatchLive", "status", "state", "startedAt", "team1", "team2", "battingTeam", "bowlingTeam", 
        "team1Runs", "team2Runs", "team1Wickets", "team2Wickets", "overs", "seriesName", "team1Image", "team2Image"
    )

    /**
     * Each adapter is shared by every property of its type, even though only one property name is
     * passed when it is created.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMatchToday")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "team1Runs")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "overs")

    /**
     * An explicit JSON null for any key throws through unexpectedNull at once, while an absent key
     * never throws here and only leaves its bit set. A repeated key overwrites the earlier value.
     * The initial values of these locals reach the constructor only for absent keys.
     */
    override fun fromJson(reader: JsonReader): LiveScoreModel {
        var isMatchToday: Boolean? = false
        var isMatchLive: Boolean? = false
        var status: String? = null
        var state: String? = null
        var startedAt: String? = null
        var team1: String? = null
        var team2: String? = null
        var battingTeam: String? = null
        var bowlingTeam: String? = null
        var team1Runs: Int? = 0
        var team2Runs: Int? = 0
        var team1Wickets: Int? = 0
        var team2Wickets: Int? = 0
        var overs: Double? = 0.0
        var seriesName: String? = null
        var team1Image: String? = null
        var team2Image: String? = null
        // A set bit means the property was absent and the constructor default applies
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and both the name and its whole
            // value, however nested, are skipped so the reader stays positioned on the next key.
            when (reader.selectName(options)) {
                0 -> { isMatchToday = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMatchToday", "isMatchToday", reader); mask = mask and 0x1.inv() }
                1 -> { isMatchLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMatchLive", "isMatchLive", reader); mask = mask and 0x2.inv() }
                2 -> { status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader); mask = mask and 0x4.inv() }
                3 -> { state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader); mask = mask and 0x8.inv() }
                4 -> { startedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt", "startedAt", reader); mask = mask and 0x10.inv() }
                5 -> { team1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team1", "team1", reader); mask = mask and 0x20.inv() }
                6 -> { team2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team2", "team2", reader); mask = mask and 0x40.inv() }
                7 -> { battingTeam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("battingTeam", "battingTeam", reader); mask = mask and 0x80.inv() }
                8 -> { bowlingTeam = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bowlingTeam", "bowlingTeam", reader); mask = mask and 0x100.inv() }
                9 -> { team1Runs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team1Runs", "team1Runs", reader); mask = mask and 0x200.inv() }
                10 -> { team2Runs = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team2Runs", "team2Runs", reader); mask = mask and 0x400.inv() }
                11 -> { team1Wickets = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team1Wickets", "team1Wickets", reader); mask = mask and 0x800.inv() }
                12 -> { team2Wickets = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team2Wickets", "team2Wickets", reader); mask = mask and 0x1000.inv() }
                13 -> { overs = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overs", "overs", reader); mask = mask and 0x2000.inv() }
                14 -> { seriesName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seriesName", "seriesName", reader); mask = mask and 0x4000.inv() }
                15 -> { team1Image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team1Image", "team1Image", reader); mask = mask and 0x8000.inv() }
                16 -> { team2Image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("team2Image", "team2Image", reader); mask = mask and 0x10000.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }

        reader.endObject()

        // -131072 is -1 with the low 17 bits cleared (~0x1FFFF), so every key was present, every
        // local holds a parsed non-null value, and the plain constructor is called. Example: if
        // only overs is missing, bit 0x2000 stays set, mask is -122880, and the reflective branch
        // runs instead.
        return if (mask == -131072) {
            LiveScoreModel(
                isMatchToday!!, isMatchLive!!, status as String, state as String, startedAt as String, team1 as String, team2 as String, battingTeam as String, bowlingTeam as String,
                team1Runs!!, team2Runs!!, team1Wickets!!, team2Wickets!!, overs!!, seriesName as String, team1Image as String, team2Image as String
            )
        } else {
            // The local val shadows the field. Its initializer reads the cached field, and on a
            // miss it looks up the synthetic constructor (the 17 property types, then an Int mask
            // and a DefaultConstructorMarker) and stores it back in the field through also.
            val constructorRef = constructorRef ?: LiveScoreModel::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, 
                String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, 
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, 
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // Absent properties are passed as their placeholder values with their bits set in
            // mask, and the trailing null fills the marker parameter.
            constructorRef.newInstance(isMatchToday, isMatchLive, status, state, startedAt, team1, team2, battingTeam, bowlingTeam, team1Runs, team2Runs, team1Wickets, team2Wickets, overs, seriesName, team1Image, team2Image, mask, null)
        }
    }

    /**
     * All 17 keys are written unconditionally in options order, so the output never depends on
     * constructor defaults. A null model throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LiveScoreModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isMatchToday"); booleanAdapter.toJson(writer, value.isMatchToday)
        writer.name("isMatchLive"); booleanAdapter.toJson(writer, value.isMatchLive)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("state"); stringAdapter.toJson(writer, value.state)
        writer.name("startedAt"); stringAdapter.toJson(writer, value.startedAt)
        writer.name("team1"); stringAdapter.toJson(writer, value.team1)
        writer.name("team2"); stringAdapter.toJson(writer, value.team2)
        writer.name("battingTeam"); stringAdapter.toJson(writer, value.battingTeam)
        writer.name("bowlingTeam"); stringAdapter.toJson(writer, value.bowlingTeam)
        writer.name("team1Runs"); intAdapter.toJson(writer, value.team1Runs)
        writer.name("team2Runs"); intAdapter.toJson(writer, value.team2Runs)
        writer.name("team1Wickets"); intAdapter.toJson(writer, value.team1Wickets)
        writer.name("team2Wickets"); intAdapter.toJson(writer, value.team2Wickets)
        writer.name("overs"); doubleAdapter.toJson(writer, value.overs)
        writer.name("seriesName"); stringAdapter.toJson(writer, value.seriesName)
        writer.name("team1Image"); stringAdapter.toJson(writer, value.team1Image)
        writer.name("team2Image"); stringAdapter.toJson(writer, value.team2Image)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(36).apply { append("GeneratedJsonAdapter(LiveScoreModel)") }.toString()
    }

    @Volatile
    private var constructorRef: Constructor<LiveScoreModel>? = null
}
