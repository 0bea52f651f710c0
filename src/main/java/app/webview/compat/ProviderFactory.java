package app.webview.compat;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Source of WebView support feature names and a webkit-to-compat converter; SupportLibLoader
 * chooses the implementation.
 */
public interface ProviderFactory {
    public String[] getFeatureNames();

    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
