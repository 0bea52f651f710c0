// Stand-in for Remote Config's RemoteConfigComponent (com.google.firebase:firebase-config, not served by the registry): one FirebaseRemoteConfig per namespace.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    private final Map<String, FirebaseRemoteConfig> instances = new HashMap<>();

    RemoteConfigComponent() {
    }

    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig config = instances.get(namespace);
        if (config == null) {
            config = new FirebaseRemoteConfig();
            instances.put(namespace, config);
        }
        return config;
    }
}
