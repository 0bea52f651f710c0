// Stand-in for Singular's SingularLinkHandler (com.singular.sdk:singular_sdk, not served by the registry).
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
