/*
 * Converts NewsfeedModel to and from JSON with Moshi. fromJson decodes each matched key with a
 * per-type adapter and tracks only the two defaulted properties, clickAction and isCardView, in a
 * mask. When both keys appear, the primary constructor is called; otherwise the synthetic defaults
 * constructor is found by reflection and cached in constructorRef. Required keys are checked
 * through missingProperty only after the closing brace. toJson writes all eight keys.
 */
package com.dorbelia.newsfeed.model

import id.ClickType

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class NewsfeedModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsfeedModel>() {
    
    /**
     * Index order must match the when branches in fromJson. The bits 0x40 and 0x80 used there are
     * 1 shl 6 and 1 shl 7, the indices of clickAction and isCardView.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "cta", "content", "updatedAtInMillis", "clickAction", "isCardView"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The two list adapters are typed nullable because cta and content accept a JSON null, unlike
     * every other key here.
     */
    private val clickToActionsAdapter: JsonAdapter<List<ClickToAction>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ClickToAction::class.java), emptySet(), "cta"
    )
    private val postContentsAdapter: JsonAdapter<List<PostContent>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PostContent::class.java), emptySet(), "content"
    )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "updatedAtInMillis")
    private val clickTypeAdapter: JsonAdapter<ClickType> = moshi.adapter(ClickType::class.java, emptySet(), "clickAction")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCardView")

    /**
     * id, title, description and updatedAtInMillis throw unexpectedNull on an explicit null and
     * missingProperty when absent. cta and content treat null and absence alike and simply stay
     * null. The clickAction and isCardView locals are placeholders, used only when their bits stay
     * set. Unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): NewsfeedModel {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var cta: List<ClickToAction>? = null
        var content: List<PostContent>? = null
        var updatedAtInMillis: Long? = null
        var clickAction: ClickType? = null
        var isCardView: Boolean? = false
        // A set bit means the property was absent and the constructor default applies
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> cta = clickToActionsAdapter.fromJson(reader)
                4 -> content = postContentsAdapter.fromJson(reader)
                5 -> updatedAtInMillis = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAtInMillis", "updatedAtInMillis", reader)
                6 -> {
                    clickAction = clickTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickAction", "clickAction", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    isCardView = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCardView", "isCardView", reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // -193 is -1 with bits 0x40 and 0x80 cleared (~0xC0), so both defaulted keys were read and
        // the casts of clickAction and isCardView cannot meet null. Example: JSON with isCardView
        // but no clickAction gives mask -129, so the reflective branch runs and the constructor
        // supplies ClickType.CARD.
        return if (mask == -193) {
            NewsfeedModel(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                cta,
                content,
                updatedAtInMillis ?: throw Util.missingProperty("updatedAtInMillis", "updatedAtInMillis", reader),
                clickAction as ClickType,
                isCardView!!
            )
        } else {
            // There are ten slots: the eight properties in declaration order, then the mask and a
            // null for the DefaultConstructorMarker parameter.
            val args = arrayOfNulls<Any>(10)
            // The constructor is looked up lazily. Concurrent first calls may each perform the
            // lookup, which only repeats work.
            if (constructorRef == null) {
                constructorRef = NewsfeedModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, List::class.java, List::class.java,
                    Long::class.javaPrimitiveType, ClickType::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            }
            // Required properties are still checked on this branch, because the mask does not
            // track them.
            args[0] = id ?: throw Util.missingProperty("id", "id", reader)
            args[1] = title ?: throw Util.missingProperty("title", "title", reader)
            args[2] = description ?: throw Util.missingProperty("description", "description", reader)
            args[3] = cta
            args[4] = content
            args[5] = updatedAtInMillis ?: throw Util.missingProperty("updatedAtInMillis", "updatedAtInMillis", reader)
            args[6] = clickAction
            args[7] = isCardView
            args[8] = mask
            args[9] = null
            constructorRef!!.newInstance(*args)
        }
    }

    /**
     * All eight keys are written in options order, and a null cta or content is passed to the list
     * adapters as is. A null model throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NewsfeedModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("title"); stringAdapter.toJson(writer, value.title)
        writer.name("description"); stringAdapter.toJson(writer, value.description)
        writer.name("cta"); clickToActionsAdapter.toJson(writer, value.cta)
        writer.name("content"); postContentsAdapter.toJson(writer, value.content)
        writer.name("updatedAtInMillis"); longAdapter.toJson(writer, value.updatedAtInMillis)
        writer.name("clickAction"); clickTypeAdapter.toJson(writer, value.clickAction)
        writer.name("isCardView"); booleanAdapter.toJson(writer, value.isCardView)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(35).apply { append("GeneratedJsonAdapter(NewsfeedModel)") }.toString()

    @Volatile 
    private var constructorRef: Constructor<NewsfeedModel>? = null
}
