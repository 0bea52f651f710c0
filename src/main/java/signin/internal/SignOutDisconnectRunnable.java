/*
 * Takes the ClientConnection held as a TelemetryStub's delegate and calls f on its client with a
 * message built from the client's class name and a signed-out notice.
 */
package signin.internal;

import com.google.android.gms.common.api.Api;

public final class SignOutDisconnectRunnable implements Runnable {

    public final TelemetryStub stub;

    public SignOutDisconnectRunnable(TelemetryStub telemetryStub) {
        this.stub = telemetryStub;
    }

    public final void run() {
        // The stub's delegate must be a ClientConnection, or this cast throws.
        ClientConnection connection = (ClientConnection) this.stub.delegate;
        Api.Client client = connection.client;
        String name = client.getClass().getName();
        client.f(name.concat(" disconnecting because it was signed out."));
    }
}
