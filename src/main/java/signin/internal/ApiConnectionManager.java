/*
 * Tracks the connection of a set of API clients through a replaceable ConnectionState object, to
 * which connect, execute, disconnect and the connected and suspended callbacks delegate. The
 * callbacks and handleFailure run under the ReentrantLock passed in, and stateCondition is built
 * from that lock. blockingConnect starts connecting and waits on that condition while the state is
 * PaymentMethodDetails. It then reports success for AddCardForm, otherwise the result stored by
 * handleFailure or a code 13 result. handleFailure resets to the same initial state the
 * constructor sets and signals waiters.
 */
package signin.internal;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.RevocationBoundService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import collection.IndexedMap;
import common.Checks;
import common.ClientConfig;
import factory.ClientFactory;
import listeners.SignInListener;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ApiConnectionManager implements IconSender, com.google.android.gms.common.api.c_2.b_2 {
    public int count;
    /**
     * Cleared only when the current state's shutdown returns true during disconnect.
     */
    public final HashMap connectionResults = new HashMap<>();
    /**
     * Set by handleFailure and read by blockingConnect; while null, a failed blocking connect
     * reports code 13.
     */
    public ConnectionResult failedResult = null;
    public final RevocationBoundService service;
    public final ReentrantLock lock;
    public final com.google.android.gms.common.a_2 availability;
    public final IndexedMap clients;
    public final ClientConfig clientConfig;
    public final IndexedMap apis;
    public final ClientFactory clientFactory;
    public final PaymentMethodList paymentMethodList;
    public final ConnectionStateCallbacks stateCallbacks;
    public final OrderDetailsSections handler;
    public final Condition stateCondition;
    /**
     * Volatile because connect, isConnected, execute and the blockingConnect loop read it without
     * taking the lock, while handleFailure replaces it under the lock.
     */
    public volatile ConnectionState state;

    public ApiConnectionManager(RevocationBoundService service, PaymentMethodList paymentMethodList, ReentrantLock lock,
            Looper looper, com.google.android.gms.common.a_2 availability, IndexedMap clients,
            ClientConfig clientConfig, IndexedMap apis, ClientFactory clientFactory, ArrayList callbacks,
            ConnectionStateCallbacks stateCallbacks) {
        this.service = service;
        this.lock = lock;
        this.availability = availability;
        this.clients = clients;
        this.clientConfig = clientConfig;
        this.apis = apis;
        this.clientFactory = clientFactory;
        this.paymentMethodList = paymentMethodList;
        this.stateCallbacks = stateCallbacks;
        // Point each callback wrapper back at this manager
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            ((CallbackWrapper) callbacks.get(i)).manager = this;
        }
        this.handler = new OrderDetailsSections(this, looper);
        this.stateCondition = lock.newCondition();
        // The initial state is the same class handleFailure reinstalls, so a failed manager looks
        // like a fresh one apart from failedResult.
        this.state = new BaseProductPageBinding(this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.state.onStateConnected(bundle);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final ConnectionResult blockingConnect() {
        connect();
        // Rechecked after every wake-up, since await may return spuriously or on a signal that
        // leaves the state unchanged.
        while (this.state instanceof PaymentMethodDetails) {
            try {
                this.stateCondition.await();
            } catch (InterruptedException unused) {
                // Restores the interrupt flag so callers still see the interruption, then gives up
                // with a code 15 result.
                Thread.currentThread().interrupt();
                return new ConnectionResult(15, null);
            }
        }
        if (this.state instanceof AddCardForm) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        // Reached when waiting ended in a state other than AddCardForm, for example after
        // handleFailure installed BaseProductPageBinding.
        ConnectionResult connectionResult = this.failedResult;
        if (connectionResult != null) {
            return connectionResult;
        }
        return new ConnectionResult(13, null);
    }

    @Override
    public final void connect() {
        this.state.startConnect();
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof AddCardForm;
    }

    @Override
    public final com.google.android.gms.common.api.internal.a_2 execute(com.google.android.gms.common.api.internal.a_2 call) {
        call.i();
        // What the caller gets back depends on the state current at this moment.
        return this.state.enqueue(call);
    }

    @Override
    public final boolean maybeSignIn(SignInListener listener) {
        // Always false; this manager never starts a sign-in.
        return false;
    }

    @Override
    public final void maybeSignOut() {
    }

    @Override
    public final void disconnect() {
        if (this.state.shutdown()) {
            this.connectionResults.clear();
        }
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("mState=").println(this.state);
        // For each API it prints api.c and a colon, then has the matching client dump itself with
        // the prefix indented two more spaces.
        Iterator iterator = ((IndexedMap.KeySetView) this.apis.keySet()).iterator();
        while (iterator.hasNext()) {
            String prefixValue = String.valueOf(prefix);
            Api api = (Api) iterator.next();
            writer.append(prefix).append(api.c).println(":");
            Api.Client client = (Api.Client) this.clients.get(api.b);
            // Every API in apis must have a client under api.b, or this check fails during the
            // dump.
            Checks.checkNotNull(client);
            client.h(prefixValue.concat("  "), writer);
        }
    }

    // Records the failure, moves back to the initial state and wakes up waiting threads
    public final void handleFailure(ConnectionResult connectionResult) {
        this.lock.lock();
        try {
            this.failedResult = connectionResult;
            this.state = new BaseProductPageBinding(this);
            // enter runs after the assignment and while the lock is held, so no thread sees the
            // new state before it has been entered.
            this.state.enter();
            // Wakes blockingConnect, whose loop now sees BaseProductPageBinding, leaves, and
            // returns the connectionResult stored above.
            this.stateCondition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.lock.lock();
        try {
            this.state.onStateSuspended(cause);
        } finally {
            this.lock.unlock();
        }
    }
}
