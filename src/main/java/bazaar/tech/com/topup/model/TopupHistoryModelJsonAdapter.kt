/*
 * Converts TopupHistoryModel to and from a JSON object with the keys topupList and state. Each
 * value goes through a nested adapter that is obtained from the Moshi instance at construction.
 * Reading fills a fresh model with only the keys that appear, and writing emits both keys in a
 * fixed order.
 */
package bazaar.tech.com.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.util.ArrayList

import state.ResponseState

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * ```
 */
public class TopupHistoryModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TopupHistoryModel>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topupList", "state")

  private val topupListAdapter: JsonAdapter<ArrayList<TopupHistoryModel.TopupList>?> =
      moshi.adapter(Types.newParameterizedType(ArrayList::class.java,
      TopupHistoryModel.TopupList::class.java), emptySet(), "topupList")

  private val stateAdapter: JsonAdapter<ResponseState?> =
      moshi.adapter(ResponseState::class.java, emptySet(), "state")

  override fun toString(): String = "GeneratedJsonAdapter(TopupHistoryModel)"

  override fun fromJson(reader: JsonReader): TopupHistoryModel {
    var topupList: ArrayList<TopupHistoryModel.TopupList>? = null
    var state: ResponseState? = null
    // The flags record whether a key was seen, so an absent key leaves the model's own default in
    // place. Both defaults are null, so a missing key and an explicit null give the same result.
    var topupListSet: Boolean = false
    var stateSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          topupList = topupListAdapter.fromJson(reader)
          topupListSet = true
        }
        1 -> {
          state = stateAdapter.fromJson(reader)
          stateSet = true
        }
      }
    }
    reader.endObject()

    val result = TopupHistoryModel()
    if (topupListSet) {
      result.topupList = topupList
    }
    if (stateSet) {
      result.state = state
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TopupHistoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topupList")
    topupListAdapter.toJson(writer, value_.topupList)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
