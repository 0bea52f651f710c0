/*
 * Implements a sharing-start policy whose command flow signals START right away, and also acts as
 * a ValueProvider. The companion holds independent helpers: a null check, membership of a
 * declaration's normalized name in a shared set, stack-trace capture, line and full-text reading,
 * and conversion of an editor state into an ExtractedText.
 */
package app.util8

import android.view.inputmethod.ExtractedText
import app.core.ValueProvider
import checks.DeclarationChecks
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import declarations.Declaration
import editing.EditorState
import kotlinx.coroutines.flow.Flow
import flow.ReadyState
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import flow.SubscriberState
import naming.DeclarationNames
import ranges.SelectionRange
import registry.SharedNames
import java.io.BufferedReader
import java.io.IOException
import java.io.PrintWriter
import java.io.Reader
import java.io.StringWriter

/**
 * mode affects only toString. command ignores both scope and mode.
 */
class TextUtils2(val mode: Int) : ValueProvider, SharingStarted {
  override fun command(scope: SubscriberState): Flow<SharingCommand> =
    ReadyState(SharingCommand.START)

  override fun toString(): String =
    when (mode) {
      5 -> "SharingStarted.Eagerly"
      else -> super.toString()
    }

  override fun provide(): Any =
    (C4_2.b.get() as B4_2).zzi().toInt()

    companion object {
        @JvmStatic
        fun checkNotNull1(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun isInSharedSet(element: Declaration): Boolean {
            // True only when the declaration passes the eligibility check and its normalized
            // qualified name is in SharedNames.names.
            if (DeclarationChecks.isEligible(element)) {
                val name = DeclarationNames.qualifiedNameOrNull(element)
                if (name?.normalized() in SharedNames.names) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun stackTraceToString(exception: Exception): String {
            return StringWriter().use {
                // The inner use closes the PrintWriter, which flushes it before the StringWriter's
                // text is read.
                PrintWriter(it).use {
                    exception.printStackTrace(it)
                }
                it.toString()
            }
        }

        @JvmStatic
        fun readLines(reader: BufferedReader): ArrayList<String> {
            val result = ArrayList<String>()
            // useLines closes the reader when reading ends, even on failure.
            reader.useLines { lines -> lines.forEach { result.add(it) } }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readText(input: Reader): String {
            // Copies the whole reader into memory. The reader is not closed here.
            val output = StringWriter()
            input.copyTo(output)
            return output.toString()
        }

        @JvmStatic
        fun toExtractedText(query: EditorState): ExtractedText {
            val extractedText = ExtractedText()
            extractedText.text = query.content.text
            // Offsets 0 and partialStartOffset -1 report the full text rather than a changed
            // range.
            extractedText.startOffset = 0
            extractedText.partialEndOffset = query.content.text.length
            extractedText.partialStartOffset = -1
            extractedText.selectionStart = SelectionRange.start(query.selection)
            extractedText.selectionEnd = SelectionRange.end(query.selection)
            // FLAG_SINGLE_LINE is set only when the text contains no newline.
            extractedText.flags = if (query.content.text.contains('\n')) {
                0
            } else {
                ExtractedText.FLAG_SINGLE_LINE
            }
            return extractedText
        }
    }
}
