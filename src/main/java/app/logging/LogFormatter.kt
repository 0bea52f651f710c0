/*
 * Builds the printed line for a log call: an optional "severity: " prefix, then an optional "(tag)
 * " part, then the message.
 */
package app.logging

object LogFormatter {

    open fun format(severity: LogLevel?, tag: String?, message: String): String {
        // For example, (Warn, null, "hi") gives "Warn: hi", and an empty tag is skipped like a
        // null one.
        return if (severity != null || tag != null) {
            val builder = StringBuilder()
            if (severity != null) {
                builder.append("$severity:")
                builder.append(" ")
            }
            if (tag != null && tag.length > 0) {
                builder.append("($tag)")
                builder.append(" ")
            }
            builder.append(message)
            builder.toString()
        } else {
            message
        }
    }
}
