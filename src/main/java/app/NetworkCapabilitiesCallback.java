/*
 * Listens for network changes and passes each new capability set to its ConnectivityMonitor. When
 * a network is lost, it reports the capabilities of whatever network is then active.
 */
package app;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCapabilitiesCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityMonitor owner;

    public NetworkCapabilitiesCallback(ConnectivityMonitor connectivityMonitor) {
        this.owner = connectivityMonitor;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        super.onCapabilitiesChanged(network, networkCapabilities);
        // The capabilities given by the system are passed on unchanged.
        this.owner.updateNetworkCapabilities(networkCapabilities);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        // The lost network itself is ignored; getActiveNetwork can return null when no network is
        // active, and the monitor receives whatever capabilities that lookup yields.
        this.owner.updateNetworkCapabilities(this.owner.connectivityManager.getNetworkCapabilities(this.owner.connectivityManager.getActiveNetwork()));
    }
}
