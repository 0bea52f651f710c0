/*
 * A Runnable that does one of two jobs picked by type. Type 1 walks a list of Hc.v_2 changes
 * against an Hc.u_2 store. For each change it adds key references for the change's target, passes
 * each removed key to store.a.a0().g and drops the removed keys' references. When the change's b
 * flag is false, it also copies the target's snapshot version into both version slots. Every other
 * type finishes camera setup for a TorchFragment: it reads the provider future, stores the
 * provider, picks the back or front lens, refreshes the UI and starts the camera.
 */
package app.navhost.util;

import Hc.J_2;
import Hc.x0_2;

import Kq.G0_2;

import analytics.AppEventsTracker;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.Unit;

import bazaar.tech.com.navhost.HomeNavHostFragment;

import app.imagepicker.TorchFragment;

import app.deeplink.model.Deeplink;

import app.navigation2.DeeplinkParser;
import app.navigation2.Destination;

import analytics6.AppEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import pager.ViewPagerUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The kinds of DispatchRunnable that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). Kind 0 stays in DispatchRunnable.
 *
 * Runnable form of the type-switch dispatch; receiver and argument are cast per branch.
 */
public final class DispatchRunnableUnused implements Runnable {
    public final int type;
    /**
     * An Hc.u_2 store for type 1, the TorchFragment for every other type.
     */
    public final Object receiver;
    /**
     * An ArrayList of Hc.v_2 for type 1, otherwise the G.b_2 provider future.
     */
    public final Object argument;

    /**
     * Unlike DispatchActionUnused, the type comes first here, followed by receiver and argument.
     */
    public DispatchRunnableUnused(int i, Object obj, Object obj2) {
        this.type = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                Hc.u_2 store = (Hc.u_2) this.receiver;
                // Each change adds its keys' references first, then removes the removed keys'
                // references, for one target id.
                for (Hc.v_2 change : (ArrayList<Hc.v_2>) this.argument) {
                    // For target 7 with added keys k1 and k2, both reference sets gain the pairs
                    // (k1, 7) and (k2, 7).
                    int targetId = change.a;
                    uc.e_2<Ic.j_2> addedKeys = change.c;
                    J_2 references = store.h;
                    // Throws NullPointerException before any key is touched if store.h is null.
                    references.getClass();
                    Iterator<Ic.j_2> iterator = addedKeys.iterator();
                    // Runs until the wrapped iterator reports no next key, so an empty added set
                    // changes nothing.
                    while (true) {
                        uc.e_2.a_2 keyIterator = (uc.e_2.a_2) iterator;
                        if (!keyIterator.a.hasNext()) {
                            break;
                        }
                        Ic.j_2 key = (Ic.j_2) keyIterator.next();
                        Hc.d_2 reference = new Hc.d_2(key, targetId);
                        // Both reference sets get the same pair, keeping them in step.
                        references.a = ((uc.e_2) references.a).a(reference);
                        references.b = ((uc.e_2) references.b).a(reference);
                    }
                    uc.e_2<Ic.j_2> removedKeys = change.d;
                    // A fresh iterator walks removedKeys here and another one after it, so the
                    // reference loop sees every removed key again from the start.
                    Iterator<Ic.j_2> iterator1 = removedKeys.iterator();
                    while (true) {
                        uc.e_2.a_2 keyIterator = (uc.e_2.a_2) iterator1;
                        if (!keyIterator.a.hasNext()) {
                            break;
                        }
                        Ic.j_2 key = (Ic.j_2) keyIterator.next();
                        // Removed keys are passed to a0().g before their references are dropped in
                        // the next loop, keeping this order per change.
                        store.a.a0().g(key);
                    }
                    Iterator<Ic.j_2> iterator2 = removedKeys.iterator();
                    while (true) {
                        uc.e_2.a_2 keyIterator = (uc.e_2.a_2) iterator2;
                        if (!keyIterator.a.hasNext()) {
                            break;
                        }
                        Ic.j_2 key = (Ic.j_2) keyIterator.next();
                        Hc.d_2 reference = new Hc.d_2(key, targetId);
                        references.a = ((uc.e_2) references.a).f(reference);
                        references.b = ((uc.e_2) references.b).f(reference);
                    }
                    // The snapshot version is copied into both version slots only when the change
                    // flag b is false.
                    if (!change.b) {
                        SparseArray<x0_2> sparseArray = store.j;
                        x0_2 targetData = sparseArray.get(targetId);
                        // An unknown target id fails this check before targetData is read.
                        G0_2.k(targetData != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        Ic.t_2 version = targetData.e;
                        // Fields a, b, c, d, g and h carry over unchanged, and e fills both the
                        // fifth and sixth positions.
                        x0_2 updatedTargetData = new x0_2(targetData.a, targetData.b, targetData.c, targetData.d, version, version, targetData.g, targetData.h);
                        // The array entry is replaced whatever d returns, so the in-memory data
                        // always changes while the write through store.i depends on d.
                        sparseArray.put(targetId, updatedTargetData);
                        // The updated data is written through only when d reports a change worth
                        // persisting.
                        if (Hc.u_2.d(targetData, updatedTargetData, null)) {
                            store.i.g(updatedTargetData);
                        }
                    }
                }
                break;
            // Every type other than 1, including 0 and negatives, runs the camera setup.
            default:
                TorchFragment torchFragment = (TorchFragment) this.receiver;
                // A null receiver throws NullPointerException here, before the future is read.
                Intrinsics.checkNotNullParameter(torchFragment, "this$0");
                // get() blocks until the provider future completes, so this should run once the
                // future is done.
                Object provider = ((G.b_2) this.argument).get();
                // A null result fails this check with NullPointerException before cameraProvider
                // is assigned.
                Intrinsics.checkNotNullExpressionValue(provider, "cameraProviderFuture.get()");
                // Storing the provider on the fragment first lets the fallback below read it back
                // from the field.
                M.h_2 cameraProvider = torchFragment.cameraProvider = (M.h_2) provider;
                // lensFacing stays 0 when only the front camera is available; 1 means the back
                // camera was found.
                int lensFacing = 0;
                // Prefer the back camera and fall back to the front one.
                C.s_2 backSelector = C.s_2.c;
                try {
                    backSelector.d(cameraProvider.d.a.a());
                    // Reached only when the back selector's check returns without throwing.
                    lensFacing = 1;
                } catch (IllegalArgumentException e) {
                    M.h_2 currentProvider = torchFragment.cameraProvider;
                    if (currentProvider == null) {
                        // This call always throws UninitializedPropertyAccessException naming
                        // cameraProvider, so the throw null after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
                        throw null;
                    }
                    C.s_2 frontSelector = C.s_2.b;
                    try {
                        // When the front check passes, lensFacing keeps its starting 0.
                        frontSelector.d(currentProvider.d.a.a());
                    } catch (IllegalArgumentException e2) {
                        // With neither camera usable the fragment cannot start, so this throws
                        // instead of continuing.
                        throw new IllegalStateException("Back and front camera are unavailable");
                    }
                }
                // Only reached once a lens is settled, so a failed lookup leaves the fragment's
                // previous lensFacing as it was.
                torchFragment.lensFacing = lensFacing;
                // UI is updated before the camera starts so it reflects the chosen lens.
                torchFragment.updateUi();
                torchFragment.startCamera();
                break;
        }
    }
}
