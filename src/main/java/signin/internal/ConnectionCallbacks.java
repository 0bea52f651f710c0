/*
 * Callback pair for a connection becoming established, with a Bundle, or suspended, with an int
 * cause.
 */
package signin.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
