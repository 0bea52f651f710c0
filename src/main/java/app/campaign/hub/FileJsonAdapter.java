/*
 * Reads one JSON object into a FileContent from a "filename" string and a "contents" string
 * decoded as Base64 without line wrapping, skipping all other keys. Both fields are required, and
 * the parse fails listing whichever are absent. Three static helpers sit alongside. One creates a
 * ConstraintScope, passes it to composer.G and returns it. Another passes four booleans to
 * composer.X in order. The third appends a prefix and a separator.
 */
package app.campaign.hub;

import widgets.ConstraintScope;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;

import format.Joiner;

import model.FileContent;

import report.ReportJsonTransform;

/**
 * Parses a file entry made of a name and Base64 contents.
 */
public final class FileJsonAdapter implements ReportJsonTransform.ObjectParser {

    public static ConstraintScope rememberHolder(androidx.compose.runtime.a_2 composer) {
        ConstraintScope holder = new ConstraintScope();
        composer.G(holder);
        return holder;
    }

    /**
     * Returns the whole builder text, not only the appended part; a builder holding "a", with
     * prefix 1 and separator ", ", yields "a1, ".
     */
    public static String appendWithSeparator(StringBuilder sb, Object prefix, String separator) {
        sb.append(prefix);
        sb.append(separator);
        return sb.toString();
    }

    public static void recordFlags(androidx.compose.runtime.a_2 composer,
                                   boolean flag0,
                                   boolean flag1,
                                   boolean flag2,
                                   boolean flag3) {
        composer.X(flag0);
        composer.X(flag1);
        composer.X(flag2);
        composer.X(flag3);
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        String filename = null;
        byte[] contents = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "filename":
                    filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                case "contents":
                    // Android's Base64.decode throws IllegalArgumentException for malformed input,
                    // which then propagates out of readJson.
                    contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    if (contents == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                default:
                    // Unknown keys are skipped whole, including nested objects or arrays, so the
                    // reader stays aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Keys may arrive in any order; completeness is checked only after the whole object has
        // been consumed.
        if (filename != null && contents != null) {
            // Return FileContent with final filename and contents
            return new FileContent(filename, contents);
        }
        // Each missing name is appended with a leading space, so with both absent the suffix is "
        // filename contents".
        StringBuilder builder = new StringBuilder();
        if (filename == null) {
            builder.append(" filename");
        }
        if (contents == null) {
            builder.append(" contents");
        }
        throw new IllegalStateException(Joiner.concat("Missing required properties:", builder));
    }
}
