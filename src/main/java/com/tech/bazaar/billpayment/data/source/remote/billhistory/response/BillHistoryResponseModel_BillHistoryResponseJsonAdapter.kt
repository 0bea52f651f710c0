/*
 * Converts a single bill record to and from JSON with strict checking. fromJson collects values
 * into nullable locals as keys arrive in any order and rejects an explicit null at once. After the
 * object ends, it refuses to build the record if any of the nine keys never appeared. Unknown keys
 * are skipped, and a repeated key keeps its last value; toJson writes all nine keys in declaration
 * order.
 */
package com.tech.bazaar.billpayment.data.source.remote.billhistory.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class BillHistoryResponseModel_BillHistoryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillHistoryResponseModel.BillHistoryResponse>() {
  /**
   * selectName returns the index of the matched name here, so branch 0 is id and branch 8 is
   * createdAt, and reordering this list means renumbering the when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "billerId", "consumerName", "consumerNumber",
      "transactionNumber", "amount", "profit", "billerName", "createdAt")

  /**
   * One String adapter is shared by all seven string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * In Kotlin, Double::class.java is the primitive double class, and this one adapter serves both
   * amount and profit.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("BillHistoryResponseModel.BillHistoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): BillHistoryResponseModel.BillHistoryResponse {
    // The locals start as null so that, after the loop, null means the key was never seen; the
    // record's fields themselves never hold null.
    var id: String? = null
    var billerId: String? = null
    var consumerName: String? = null
    var consumerNumber: String? = null
    var transactionNumber: String? = null
    var amount: Double? = null
    var profit: Double? = null
    var billerName: String? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here through unexpectedNull, before
        // the remaining keys are read, so {"id": null} throws even when every other field is
        // valid.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> billerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("billerId", "billerId",
            reader)
        2 -> consumerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("consumerName",
            "consumerName", reader)
        3 -> consumerNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("consumerNumber",
            "consumerNumber", reader)
        4 -> transactionNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("transactionNumber",
            "transactionNumber", reader)
        5 -> amount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
            reader)
        6 -> profit = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("profit", "profit",
            reader)
        7 -> billerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("billerName",
            "billerName", reader)
        8 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught only here: for input lacking "profit", profit is still null after
    // endObject, and missingProperty throws naming that field.
    return BillHistoryResponseModel.BillHistoryResponse(
        id = id ?: throw missingProperty("id", "id", reader),
        billerId = billerId ?: throw missingProperty("billerId", "billerId", reader),
        consumerName = consumerName ?: throw missingProperty("consumerName", "consumerName", reader),
        consumerNumber = consumerNumber ?: throw missingProperty("consumerNumber", "consumerNumber",
            reader),
        transactionNumber = transactionNumber ?: throw missingProperty("transactionNumber",
            "transactionNumber", reader),
        amount = amount ?: throw missingProperty("amount", "amount", reader),
        profit = profit ?: throw missingProperty("profit", "profit", reader),
        billerName = billerName ?: throw missingProperty("billerName", "billerName", reader),
        createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader)
    )
  }

  /**
   * Writes the nine keys in declaration order, and a null record throws, so callers that need null
   * output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: BillHistoryResponseModel.BillHistoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("billerId")
    stringAdapter.toJson(writer, value_.billerId)
    writer.name("consumerName")
    stringAdapter.toJson(writer, value_.consumerName)
    writer.name("consumerNumber")
    stringAdapter.toJson(writer, value_.consumerNumber)
    writer.name("transactionNumber")
    stringAdapter.toJson(writer, value_.transactionNumber)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.name("profit")
    doubleAdapter.toJson(writer, value_.profit)
    writer.name("billerName")
    stringAdapter.toJson(writer, value_.billerName)
    writer.name("createdAt")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
