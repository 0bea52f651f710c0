/*
 * Holds one object and casts it differently per entry point: an AppCompatEditText when handing IME
 * content to the view, a qualified key when building a UsageTracker, curve parameters when
 * inverting the piecewise curve, and a remote-config client when finishing config activation. Only
 * the method matching the held type can run without a ClassCastException. The activation
 * continuation resets the config store's cached task and clears its storage, then pushes
 * experiments and rollout snapshots out from the activated config.
 */
package app.config2;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import abt.ExperimentUpdater;
import components.ComponentCreator;
import components.DependencyContainer;
import components.QualifiedKey;
import configstore.ConfigStore;
import core.AppInfo;
import input.ContentInfo;
import metadata.MetadataPublisher;
import publishers.RolloutsPublisher;
import publishers.SubscriberNotifier;
import remoteconfig.RemoteConfigClient;
import rollouts.RolloutsSnapshot;
import rollouts.RolloutsSubscriber;
import tasks.TaskContinuation;
import tasks.TaskFactory;
import tracking.UsageConsumer;
import tracking.UsageTracker;
import views.ReceivedContent;
import views.ViewHelper;

import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class RemoteConfigActivateHandler implements BrandsContinuation, ComponentCreator, TaskContinuation {
    public final Object holder;

    public RemoteConfigActivateHandler(Object obj) {
        this.holder = obj;
    }

    /**
     * Wraps the IME's content URI, description and link URI in a ReceivedContent and offers it to
     * the held edit text; returns false if the permission request fails or the view leaves any
     * content unconsumed.
     */
    public boolean commitContent(ContentInfo info, int i, Bundle bundle) {
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and up, bit 1 of the flags asks for read permission on the content URI before
        // the view sees it.
        if (sdk >= 25 && (i & 1) != 0) {
            try {
                info.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) info.impl.unwrap();
            // The caller's bundle is copied rather than changed; a null bundle gets a fresh one to
            // carry the content info.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ContentInfo.Impl impl = info.impl;
        ClipData data = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
        ReceivedContent.Builder builder;
        // API 31 and up use the platform builder; earlier levels fill the compat builder's fields
        // directly, with the same clip and source value.
        if (sdk >= 31) {
            builder = new ReceivedContent.PlatformBuilder(data, 2);
        } else {
            ReceivedContent.CompatBuilder compatBuilder = new ReceivedContent.CompatBuilder();
            builder = compatBuilder;
            compatBuilder.clip = data;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(bundle);
        ReceivedContent content = builder.build();
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.holder;
        // A null result means the view consumed all of the content, which is the only true
        // outcome.
        if (ViewHelper.performReceiveContent(appCompatEditText, content) == null) {
            return true;
        }
        return false;
    }

    @Override // components.ComponentCreator
    public Object create(DependencyContainer container) {
        // Builds the tracker from container lookups, taking its executor from the qualified key
        // held in this object.
        return new UsageTracker(container.get(Context.class), container.get(AppInfo.class).getKey(), container.getAll(UsageConsumer.class), container.getProvider(MetadataPublisher.class), (Executor) container.getQualified((QualifiedKey) this.holder));
    }

    // Inverse of the parametric curve in PiecewiseFunction.
    @Override // app.config2.BrandsContinuation
    public double apply(double d) {
        BundlesContinuation bundlesContinuation = (BundlesContinuation) this.holder;
        double threshold = bundlesContinuation.threshold;
        double slope = bundlesContinuation.slope;
        // The output-side cut point is threshold times slope, where the linear segment ends; with
        // threshold 0.1 and slope 2, input 0.15 is below 0.2 and gives 0.075. curveOffset and
        // linearOffset are not read here.
        if (d >= threshold * slope) {
            return (Math.pow(d, 1.0d / bundlesContinuation.gamma) - bundlesContinuation.offset) / bundlesContinuation.scale;
        }
        return d / slope;
    }

    @Override // tasks.TaskContinuation
    public Object then(Task task) {
        boolean z;
        RemoteConfigClient client = (RemoteConfigClient) this.holder;
        if (task.p()) {
            ConfigStore store = client.configStore;
            synchronized (store) {
                // The cached task is replaced under the store's lock so concurrent readers see a
                // completed task, and only then is storage cleared.
                store.cachedTask = TaskFactory.completed(null);
            }
            store.storage.clear();
            com.google.firebase.remoteconfig.internal.b_2 activated = (com.google.firebase.remoteconfig.internal.b_2) task.l();
            // A null activated config is only logged; the method still reports success.
            if (activated == null) {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            } else {
                JSONArray jSONArray = activated.d;
                ExperimentUpdater updater = client.experiments;
                if (updater != null) {
                    try {
                        // Experiment update errors are logged and swallowed, so rollout publishing
                        // below still runs.
                        updater.replaceExperiments(RemoteConfigClient.parseExperiments(jSONArray));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2);
                    }
                }
                RolloutsPublisher publisher = client.rolloutsPublisher;
                try {
                    // One snapshot is converted and every subscriber gets it on the publisher's
                    // executor; a conversion failure skips all notifications.
                    RolloutsSnapshot snapshot = publisher.converter.convert(activated);
                    for (RolloutsSubscriber subscriber : publisher.subscribers) {
                        publisher.executor.execute(new SubscriberNotifier(0, subscriber, snapshot));
                    }
                } catch (FirebaseRemoteConfigException e3) {
                    Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e3);
                }
            }
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
