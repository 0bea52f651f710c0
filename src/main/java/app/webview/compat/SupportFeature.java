package app.webview.compat;

/**
 * Pairs a public feature name with whether that feature is supported.
 */
public interface SupportFeature {
    public String getPublicFeatureName();

    public boolean isSupported();
}
