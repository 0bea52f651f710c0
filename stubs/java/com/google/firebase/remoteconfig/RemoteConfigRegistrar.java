// Stand-in for Remote Config's component registrar (com.google.firebase:firebase-config, not served by the registry): lets FirebaseApp.get(RemoteConfigComponent.class) find the stand-in; named in the manifest's ComponentDiscoveryService meta-data.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Uses nothing from the container; Remote Config's factory takes its dependencies from it.
        return Collections.singletonList(
                Component.builder(RemoteConfigComponent.class)
                        .name("fire-rc")
                        .factory(container -> new RemoteConfigComponent())
                        .build());
    }
}
