/*
 * Holds apiVersion, a static int set to 0 when the class initializes.
 */
package app.smsretriever;

public final class SmsRetrieverConstants {
    public static final int apiVersion;

    static {
        apiVersion = 0;
        SmsRetrieverConstants.class.getClassLoader();
    }
}
