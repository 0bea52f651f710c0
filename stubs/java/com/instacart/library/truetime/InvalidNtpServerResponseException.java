// Stand-in for TrueTime's InvalidNtpServerResponseException (com.github.instacart:truetime-android, JitPack only, not served by the registry).
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Locale;

public class InvalidNtpServerResponseException extends IOException {
    public final String property;
    public final float actualValue;
    public final float expectedValue;

    public InvalidNtpServerResponseException(String detailMessage) {
        super(detailMessage);
        this.property = "na";
        this.actualValue = 0f;
        this.expectedValue = 0f;
    }

    /** The message is the format filled with property, actual value and expected value. */
    public InvalidNtpServerResponseException(String message, String property, float actualValue, float expectedValue) {
        super(String.format(Locale.ENGLISH, message, property, actualValue, expectedValue));
        this.property = property;
        this.actualValue = actualValue;
        this.expectedValue = expectedValue;
    }
}
