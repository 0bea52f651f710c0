/*
 * Reads and writes BundleResponseModel as JSON with Moshi's streaming API. The property bundles
 * maps to the JSON key bundleDto, so error messages name both, the Kotlin name first and the JSON
 * name second. fromJson collects both values while scanning keys and skips unknown ones. It throws
 * if either value is null or absent. toJson emits bundleDto then isLastPage and refuses a null
 * model.
 */
package bazaar.tech.com.catalog.data.model

import bazaar.tech.com.product.model.BundleModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BundleResponseModelJsonAdapter(moshi: Moshi): JsonAdapter<BundleResponseModel>() {
  
      /**
       * Index 0 is bundleDto and 1 is isLastPage, matching the when branches below.
       */
      val options: JsonReader.Options = JsonReader.Options.of("bundleDto", "isLastPage")
        
      /**
       * The list type is built from MutableList<BundleModel>, which is the same java.util.List at
       * runtime as a Kotlin List.
       */
      val bundlesAdapter: JsonAdapter<List<BundleModel>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, BundleModel::class.java), emptySet(),
          "bundles")
        
      val isLastPageAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLastPage")
        
    override fun fromJson( reader: JsonReader): BundleResponseModel? {
          var bundles: List<BundleModel>? = null
          var isLastPage: Boolean? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.selectName(options)) {
                  0 -> {
                      bundles = bundlesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundles",
                          "bundleDto", reader)
                  }
                  1 -> {
                      // isLastPage has no default, so a response lacking it fails rather than
                      // assuming either value.
                      isLastPage = isLastPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLastPage",
                          "isLastPage", reader)
                  }
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                  }
              }
          }
          reader.endObject()
          // For example, {"bundleDto": []} produces a missing-property error naming isLastPage.
          return BundleResponseModel(bundles = bundles ?: throw Util.missingProperty("bundles",
              "bundleDto", reader), isLastPage = isLastPage ?: throw Util.missingProperty("isLastPage",
              "isLastPage", reader))
      }
        
    override fun toJson( writer: JsonWriter, value_: BundleResponseModel?) {
          if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
          }
          writer.beginObject()
          writer.name("bundleDto")
          bundlesAdapter.toJson(writer, value_.bundles)
          writer.name("isLastPage")
          isLastPageAdapter.toJson(writer, value_.isLastPage)
          writer.endObject()
      }
        
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BundleResponseModel")
        append(')') }
      }
