// Stand-in for Remote Config's FirebaseRemoteConfigException (com.google.firebase:firebase-config, not served by the registry).
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/**
 * Has no getCode(), which Remote Config's exception offers.
 */
public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
