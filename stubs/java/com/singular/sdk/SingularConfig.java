// Stand-in for Singular's SingularConfig (com.singular.sdk:singular_sdk, not served by the registry).
package com.singular.sdk;

import android.content.Intent;

public class SingularConfig {
    public final String apiKey;
    public final String secret;
    public boolean loggingEnabled;
    public int logLevel = 6;
    public String facebookAppId;
    public Intent singularLinkIntent;
    public SingularLinkHandler linkCallback;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withLoggingEnabled() {
        loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        logLevel = level;
        return this;
    }

    public SingularConfig withFacebookAppId(String facebookAppId) {
        this.facebookAppId = facebookAppId;
        return this;
    }

    /** Keeps the link intent and handler; the link is resolved when Singular is initialised with this config. */
    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        singularLinkIntent = intent;
        linkCallback = handler;
        Singular.resolveLinkIfInitialized(this);
        return this;
    }
}
