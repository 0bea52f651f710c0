/*
 * Reads log lines from a source, turns those at or after a start time into JSON objects holding
 * time offset, level, tag and message, and appends them to entries.
 */
package app.session2;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LogcatParser {
    public JSONArray entries;
    public final LogSource source;

    public LogcatParser(LogSource logSource) {
        this.source = logSource;
    }

    /**
     * j is the start time in milliseconds. Each line splits into at most five whitespace fields:
     * field 0 is seconds, field 3 the level and field 4 the rest. Example: time 12.3456 with j
     * 12000 gives round(12345.6) = 12346, minus 12000 = 346, so timeLine is 0.346.
     */
    public final JSONArray parseLog(long j) throws IOException {
        BufferedReader reader = this.source.openReader();
        while (true) {
            String readLine = reader.readLine();
            if (readLine != null) {
                String[] split = readLine.trim().split("\\s+", 5);
                JSONObject jSONObject = null;
                try {
                    float round = (float) ((Math.round(Double.parseDouble(split[0]) * 1000.0d) - j) / 1000.0d);
                    if (round >= 0.0f) {
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("timeLine", round);
                        // Locale.ENGLISH keeps the lowercasing independent of the device locale.
                        jSONObject2.put("level", split[3].toLowerCase(Locale.ENGLISH));
                        // Only the first colon splits, so the message may contain colons; a line
                        // without a colon throws and the catch drops it.
                        String[] split2 = split[4].split(":", 2);
                        jSONObject2.put("tag", split2[0]);
                        jSONObject2.put("message", split2[1]);
                        jSONObject = jSONObject2;
                    }
                } catch (Exception ignored) {
                }
                if (jSONObject != null) {
                    this.entries.put(jSONObject);
                }
            } else {
                // The reader is closed and the source released only after the last line is read.
                reader.close();
                this.source.release();
                return this.entries;
            }
        }
    }
}
