/*
 * Fixes three values at construction: the tag, a bracketed message prefix built from optional
 * labels, and the lowest Android log level enabled for the tag.
 */
package app.log2;

import android.util.Log;

import ka.h_2;

public final class LogTag {
    public final String tag;

    public final String messagePrefix;

    public final int loggableLevel;

    public LogTag(String tag, String... tagPrefixes) {
        String messagePrefixesBuilder;
        int length = tagPrefixes.length;
        if (length == 0) {
            messagePrefixesBuilder = "";
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append('[');
            String str = ",";
            for (String str2 : tagPrefixes) {
                // A length above 1 means something follows the bracket, so ("a","b") gives "[a,b]
                // ", but an empty first label adds nothing, so ("","b") gives "[b] " with no
                // comma.
                if (sb.length() > 1) {
                    sb.append(str);
                }
                sb.append(str2);
            }
            sb.append("] ");
            messagePrefixesBuilder = sb.toString();
        }
        this.messagePrefix = messagePrefixesBuilder;
        this.tag = tag;
        h_2.c(tag.length() <= 23, 
            "tag \"%s\" is longer than the %d character maximum", 
            tag, 23);
        // Lowest log level enabled for this tag, or 8 if none is
        int int2 = 2;
        // Levels 2 to 7 are Log.VERBOSE through Log.ASSERT; if only INFO and above are enabled,
        // levels 2 and 3 fail and the loop stops at 4.
        while (int2 <= 7 && !Log.isLoggable(tag, int2)) {
            int2++;
        }
        this.loggableLevel = int2;
    }
}
