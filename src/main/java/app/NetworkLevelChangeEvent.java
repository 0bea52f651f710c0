/*
 * Records a move from one NetworkLevel to another as an immutable event value. Both levels are
 * required, and both take part in equality, hashing and the text form.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkLevelChangeEvent {
    public final NetworkLevel newNetworkLevel;
    public final NetworkLevel oldNetworkLevel;

    public NetworkLevelChangeEvent(NetworkLevel oldNetworkLevel, NetworkLevel newNetworkLevel) {
        Intrinsics.checkNotNullParameter(oldNetworkLevel, "oldNetworkLevel");
        Intrinsics.checkNotNullParameter(newNetworkLevel, "newNetworkLevel");
        this.oldNetworkLevel = oldNetworkLevel;
        this.newNetworkLevel = newNetworkLevel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkLevelChangeEvent)) {
            return false;
        }
        NetworkLevelChangeEvent networkLevelChangeEvent = (NetworkLevelChangeEvent) obj;
        // Levels are compared by reference, and both levels must match in the same roles.
        if (this.oldNetworkLevel != networkLevelChangeEvent.oldNetworkLevel) {
            return false;
        }
        if (this.newNetworkLevel != networkLevelChangeEvent.newNetworkLevel) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Old and new are weighted differently, so swapping them generally changes the hash.
        return this.newNetworkLevel.hashCode() + (this.oldNetworkLevel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NetworkLevelChangeEvent(oldNetworkLevel=" + this.oldNetworkLevel + ", newNetworkLevel=" + this.newNetworkLevel + ")";
    }
}
