/*
 * Holds a labelled setting whose type code decides how toString prints it. Code 900 prints an int,
 * 901 a float, and 902 a '#'-prefixed eight-digit hex string. Code 903 and any other code go
 * through ValueFormatter.
 */
package app.settings;

import strings.ErrorReporter;

import values.ValueFormatter;

import androidx.camera.core.impl.v0_2;

public final class SettingValue {
    public String label;
    public int intValue;
    public float floatValue;
    public int type;

    /**
     * Left-pads with zeros and keeps the last eight digits, so 255 gives "#000000ff" and -1 gives
     * "#ffffffff".
     */
    public static String toHex(int i) {
        return "#" + ("00000000" + Integer.toHexString(i)).substring(("00000000" + Integer.toHexString(i)).length() - 8);
    }

    @Override
    public final String toString() {
        String formatted = v0_2.e(new StringBuilder(), this.label, ':');

        switch (this.type) {
            case 900:
                return ErrorReporter.startBuilder(formatted).append(this.intValue).toString();
            case 901:
                return ErrorReporter.startBuilder(formatted).append(this.floatValue).toString();
            case 902:
                return ErrorReporter.startBuilder(formatted).append(toHex(this.intValue)).toString();
            case 903:
                // 903 passes null to ValueFormatter, while unknown codes pass "????".
                return ValueFormatter.format(formatted, null);
            default:
                return ValueFormatter.format(formatted, "????");
        }
    }
}
