/*
 * Defers one of three calls, chosen by kind, on two captured values: handing a gRPC channel to a
 * ScreenState, delivering an event to the listener held as a map entry's key, or letting an
 * AddCardErrorScreen process a list of items. Kinds 0 and 1 select the first two; every other kind
 * falls to the last. Each branch casts target and argument, so a mismatched pair throws
 * ClassCastException when the runnable runs.
 */
package app.task2;

import app.events.Event;
import app.events.Listener;
import app.work.AddCardErrorScreen;
import app.work.BrandsContinuation;

import io.grpc.ManagedChannel;

import java.util.ArrayList;
import java.util.Map;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaggedRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Runs the task selected by kind on the two captured values.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ScreenState) target).useChannel((ManagedChannel) argument);
                return;
            case 1:
                // Only the entry's key is used, and it must be a Listener; the entry's value is
                // ignored.
                Map.Entry entry = (Map.Entry) target;
                ((Listener) entry.getKey()).onEvent((Event) argument);
                return;
            default:
                {
                    // argument must be an ArrayList and target an AddCardErrorScreen for this
                    // branch.
                    ArrayList items = (ArrayList) argument;
                    AddCardErrorScreen value = (AddCardErrorScreen) target;
                    BrandsContinuation lock = value.lock;
                    try {
                        value.handleItems(items);
                    } finally {
                        // Runs in finally, even when handleItems throws; this method makes no
                        // matching lock call.
                        lock.unlock();
                    }
                    return;
                }
        }
    }
}
