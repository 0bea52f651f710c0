/*
 * Registers the given u1_2 receiver on the context for the filter's intents with
 * RECEIVER_EXPORTED, so broadcasts from other apps can reach it.
 */
package app.dispatch3;

import android.content.Context;
import android.content.IntentFilter;

import app.u1_2;

public final class ReceiverRegistrar {

    public static void registerExportedReceiver(
            Context context,
            u1_2 receiver,
            IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
