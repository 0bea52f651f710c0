// Stand-in for Remote Config's FirebaseRemoteConfigValue (com.google.firebase:firebase-config, not served by the registry).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();

    double asDouble();

    String asString();

    byte[] asByteArray();

    boolean asBoolean();

    int getSource();
}
