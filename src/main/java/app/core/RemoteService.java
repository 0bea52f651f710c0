/*
 * Operations a measurement service offers to clients through an IInterface binding.
 * MeasurementServiceStub unpacks transactions into these calls. Most methods take the calling
 * app's zzp info. The two ByOrigin queries take an explicit app id string instead, and list
 * results are sent back with writeTypedList.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface RemoteService extends IInterface {
    void setConditionalProperty(zzaf property, zzp appInfo);

    void setConsentParams(Bundle bundle, zzp appInfo);

    /**
     * When includeInternal is false, results are meant to leave out user properties with internal
     * names, as the stub's own code-7 handling does.
     */
    List<zzok> queryUserProperties(String origin, String name, boolean includeInternal, zzp appInfo);

    void setUserProperty(zzok property, zzp appInfo);

    List<zzaf> queryConditionalProperties(String origin, String name, zzp appInfo);

    void endSession(zzp appInfo);

    List<zzok> queryUserPropertiesByOrigin(String appId, String origin, String name, boolean includeInternal);

    void registerApp(zzp appInfo);

    void onAppInstalled(zzp appInfo);

    void deleteAppData(zzp appInfo);

    /**
     * May return null. The stub then writes only a 0 presence flag and no session object.
     */
    zzak getSessionInfo(zzp appInfo);

    void beginSession(zzp appInfo);

    List queryTriggerEvents(Bundle bundle, zzp appInfo);

    void setDefaultParams(Bundle bundle, zzp appInfo);

    void flushAppData(zzp appInfo);

    /**
     * The stub writes the result with writeByteArray, so null is also a valid reply.
     */
    byte[] getEventBytes(zzbh event, String appId);

    /**
     * The stub reads the long first and then the three strings in this parameter order.
     */
    void recordEvent(long value, String first, String second, String third);

    void logEvent(zzbh event, zzp appInfo);

    void disableAnalytics(zzp appInfo);

    String getAppInstanceId(zzp appInfo);

    List<zzaf> queryConditionalPropertiesByOrigin(String appId, String origin, String name);
}
