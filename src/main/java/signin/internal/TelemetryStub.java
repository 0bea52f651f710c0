/*
 * Holds one delegate whose meaning depends on the method used. accept treats it as TelemetryData,
 * sends it to a TelemetryClient's remote service in a one-way binder transaction, then completes
 * the task. parseSettings treats it as a TimeSource and builds settings from JSON through a
 * version-chosen transform. Both pass any Throwable through rethrow, so checked exceptions escape
 * without being declared.
 */
package signin.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.TelemetryData;

import org.json.JSONObject;

import binder.ParcelSupport;
import binder.RemoteProxy;
import common.BaseClient;
import config.Config;
import flow.Producer;
import settings.DefaultSettingsTransform;
import settings.ParsedSettings;
import settings.SettingsTransform;
import settings.V3SettingsTransform;
import tasks.TaskResultSource;
import telemetry.TelemetryApis;
import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;
import time.TimeSource;
import wrapper.ProducerWrapper;

public final class TelemetryStub implements BrandRequestContinuation {
    public final Object delegate;

    public TelemetryStub(Object obj) {
        this.delegate = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        try {
            BaseClient client = (TelemetryClient) obj;
            TaskResultSource taskSource = (TaskResultSource) obj2;
            Api api = TelemetryApis.API;
            RemoteProxy proxy = (TelemetryServiceProxy) client.getService();
            Parcel obtain = Parcel.obtain();
            // The interface token goes first so the receiving side can check the descriptor before
            // reading the payload.
            obtain.writeInterfaceToken(proxy.descriptor);
            int i = ParcelSupport.value;
            Parcelable telemetry = (TelemetryData) this.delegate;
            // A leading 0 marks absent data and a 1 marks that parcelled TelemetryData follows, so
            // the reader knows whether to read an object.
            if (telemetry == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                telemetry.writeToParcel(obtain, 0);
            }
            // One-way binder call carrying the telemetry data
            try {
                // Transaction code 1 with flags 1; the reply parcel is null because no reply is
                // read.
                proxy.remote.transact(1, obtain, (Parcel) null, 1);
            } finally {
                // Returns the parcel to the pool even when transact throws.
                obtain.recycle();
            }
            // The task completes with null only after transact returned normally.
            taskSource.setResult(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final ParsedSettings parseSettings(JSONObject jSONObject) {
        try {
            SettingsTransform transform;
            // getInt throws JSONException when the key is missing or not numeric, and the catch
            // rethrows it unchanged.
            int i = jSONObject.getInt("settings_version");
            String str = "FirebaseCrashlytics";
            // For example, version 3 selects V3SettingsTransform, while version 2 logs an error
            // and falls back to DefaultSettingsTransform.
            if (i != 3) {
                Log.e(str, "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", (Throwable) null);
                transform = new DefaultSettingsTransform();
            } else {
                transform = new V3SettingsTransform();
            }
            return transform.buildSettings((TimeSource) this.delegate, jSONObject);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public TelemetryStub(Producer producer) {
        this.delegate = new ProducerWrapper(producer, Config.DEFAULT);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The RuntimeException
        // return type lets callers write throw rethrow(th) so their methods need no return after
        // the catch.
        throw (T) thrown;
    }
}
