/*
 * Converts BrandProductsRequestModel to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object's keys, matches each against the options table, and hands the value to
 * the String or PagingModel adapter. It builds the model once the object closes. Both fields are
 * required: an explicit JSON null fails at once, and an absent key fails after the object ends.
 * toJson writes the two keys in a fixed order and rejects a null model.
 */
package bazaar.tech.com.catalog.data.model

import bazaar.tech.com.base.model.PagingModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrandProductsRequestModelJsonAdapter(moshi: Moshi): JsonAdapter<BrandProductsRequestModel>() {
  
      /**
       * Order matters: selectName returns the position in this list, so index 0 is brandId and 1
       * is paginationDetails.
       */
      val options: JsonReader.Options = JsonReader.Options.of("brandId", "paginationDetails")
        
      val brandIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
          emptySet(), "brandId")
        
      val paginationDetailsAdapter: JsonAdapter<PagingModel?> =
          moshi.adapter(PagingModel::class.java, emptySet(), "paginationDetails")
        
    override fun fromJson( reader: JsonReader): BrandProductsRequestModel? {
          var brandId: String? = null
          var paginationDetails: PagingModel? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.selectName(options)) {
                  0 -> {
                      // A later duplicate key overwrites the earlier value, so the last occurrence
                      // wins.
                      brandId = brandIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandId",
                          "brandId", reader)
                  }
                  1 -> {
                      paginationDetails = paginationDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paginationDetails",
                          "paginationDetails", reader)
                  }
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                  }
              }
          }
          reader.endObject()
          // Missing keys are checked in declaration order, so an object lacking both reports
          // brandId.
          return BrandProductsRequestModel(
              brandId = brandId ?: throw Util.missingProperty("brandId", "brandId", reader),
              paginationDetails = paginationDetails ?: throw
                  Util.missingProperty("paginationDetails", "paginationDetails", reader)
          )
      }
        
    override fun toJson( writer: JsonWriter, value_: BrandProductsRequestModel?) {
          if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("brandId")
          brandIdAdapter.toJson(writer, value_.brandId)
          writer.name("paginationDetails")
          paginationDetailsAdapter.toJson(writer, value_.paginationDetails)
          writer.endObject()
      }
        
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BrandProductsRequestModel").append(')') }
      }
