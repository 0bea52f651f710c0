/*
 * Transaction stub that decodes each request parcel and sends it to a RemoteService method chosen
 * by code. For each known code, k reads the arguments in a fixed order, calls U_2.d on the
 * request, and invokes the handler. It then writes the no-exception header and any result to the
 * reply. Codes 5, 7 and 13 skip the abstract methods: they cast this to MeasurementServiceImpl and
 * do their own validation, caller checks and worker-thread work. Those casts throw for any other
 * subclass.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzak;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import validation.Validator;

public abstract class MeasurementServiceStub extends com.google.android.gms.internal.measurement.V_2 implements RemoteService {

    @Override
    public final boolean k(int i, Parcel parcel, Parcel parcel1) {
        switch (i) {
            case 1: {
                // Parcel reads are positional. The event is read before the app info, so swapping
                // these two reads would decode the bytes as the wrong type.
                zzbh event = U_2.a(parcel, zzbh.CREATOR);
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                // Every case calls U_2.d after its last argument read and before its handler runs.
                U_2.d(parcel);
                logEvent(event, appInfo);
                // The no-exception header is always written before any payload, because the reply
                // is read back in that order.
                parcel1.writeNoException();
                break;
            }
            case 2: {
                zzok property = U_2.a(parcel, zzok.CREATOR);
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                setUserProperty(property, appInfo);
                parcel1.writeNoException();
                break;
            }
            case 4: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                registerApp(appInfo);
                parcel1.writeNoException();
                break;
            }
            case 5: {
                zzbh event = U_2.a(parcel, zzbh.CREATOR);
                String appId = parcel.readString();
                // A second string follows the app id. It is read only to move past it in the
                // parcel and is then discarded.
                parcel.readString();
                U_2.d(parcel);
                MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) this;
                Validator.requireNonNull(event);
                Validator.requireNonEmpty(appId);
                // The caller is checked against the app id before anything is queued. Case 13
                // passes the same true flag.
                measurementServiceImpl.verifyCaller(appId, true);
                // The event is stored on the worker thread. The reply is written at once, without
                // waiting for that task.
                measurementServiceImpl.runOnWorker(new EventStoreTask(measurementServiceImpl, event, appId));
                parcel1.writeNoException();
                break;
            }
            case 6: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                deleteAppData(appInfo);
                parcel1.writeNoException();
                break;
            }
            case 7: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                boolean includeInternal;
                // Booleans arrive as ints, and any non-zero value counts as true.
                if (parcel.readInt() != 0) {
                    includeInternal = true;
                } else {
                    includeInternal = false;
                }
                U_2.d(parcel);
                MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) this;
                // checkAppInfo runs before the app id is read, and that id must be non-null before
                // it keys the query.
                measurementServiceImpl.checkAppInfo(appInfo);
                String appId = appInfo.a;
                Validator.requireNonNull(appId);
                ServiceContext context = measurementServiceImpl.serviceContext;
                List<zzok> userProperties;
                try {
                    // get() blocks this thread until the worker-thread query finishes, so the
                    // reply carries the complete list.
                    List attributes = (List) context.zzl().submit(new UserPropertiesQuery(measurementServiceImpl, appId)).get();
                    ArrayList<zzok> arrayList = new ArrayList<>(attributes.size());
                    Iterator it = attributes.iterator();
                    while (it.hasNext()) {
                        UserAttribute userAttribute = (UserAttribute) it.next();
                        // Attributes with internal names are dropped unless the request asked for
                        // them. For example, with includeInternal false, three attributes with one
                        // internal name yield a list of two.
                        if (includeInternal || !AttributeRules.isInternalName(userAttribute.name)) {
                            arrayList.add(new zzok(userAttribute));
                        }
                    }
                    userProperties = arrayList;
                } catch (InterruptedException | ExecutionException e) {
                    context.zzj().error.logWithExtra(DiagnosticLogger.safeAppId(appId), "Failed to get user properties. appId", e);
                    userProperties = null;
                }
                parcel1.writeNoException();
                parcel1.writeTypedList(userProperties);
                break;
            }
            case 9: {
                zzbh event = U_2.a(parcel, zzbh.CREATOR);
                String appId = parcel.readString();
                U_2.d(parcel);
                // A null byte array is written by writeByteArray as length -1.
                byte[] eventBytes = getEventBytes(event, appId);
                parcel1.writeNoException();
                parcel1.writeByteArray(eventBytes);
                break;
            }
            case 10: {
                // One long and then three strings, read in this order and passed to recordEvent in
                // the same order.
                long readLong = parcel.readLong();
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                U_2.d(parcel);
                recordEvent(readLong, first, second, third);
                parcel1.writeNoException();
                break;
            }
            case 11: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                String appInstanceId = getAppInstanceId(appInfo);
                parcel1.writeNoException();
                parcel1.writeString(appInstanceId);
                break;
            }
            case 12: {
                zzaf property = U_2.a(parcel, zzaf.CREATOR);
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                setConditionalProperty(property, appInfo);
                parcel1.writeNoException();
                break;
            }
            case 13: {
                zzaf property = U_2.a(parcel, zzaf.CREATOR);
                U_2.d(parcel);
                MeasurementServiceImpl measurementServiceImpl = (MeasurementServiceImpl) this;
                Validator.requireNonNull(property);
                // The nested property.c and the app id in property.a are both required before the
                // caller is verified against that id.
                Validator.requireNonNull(property.c);
                Validator.requireNonEmpty(property.a);
                measurementServiceImpl.verifyCaller(property.a, true);
                // The worker task gets a new zzaf built from the unparcelled one, not the
                // unparcelled object itself.
                zzaf propertyCopy = new zzaf(property);
                measurementServiceImpl.runOnWorker(new ConditionalPropertyTask(measurementServiceImpl, propertyCopy));
                parcel1.writeNoException();
                break;
            }
            case 14: {
                String origin = parcel.readString();
                String name = parcel.readString();
                ClassLoader classLoader = U_2.a;
                boolean includeInternal;
                if (parcel.readInt() != 0) {
                    includeInternal = true;
                } else {
                    includeInternal = false;
                }
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                // The order here is origin, name, include flag, then app info. Code 15 instead
                // reads an app id first and has no app info.
                List<zzok> userProperties = queryUserProperties(origin, name, includeInternal, appInfo);
                parcel1.writeNoException();
                parcel1.writeTypedList(userProperties);
                break;
            }
            case 15: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String name = parcel.readString();
                ClassLoader classLoader = U_2.a;
                boolean includeInternal;
                if (parcel.readInt() != 0) {
                    includeInternal = true;
                } else {
                    includeInternal = false;
                }
                U_2.d(parcel);
                List<zzok> userProperties = queryUserPropertiesByOrigin(appId, origin, name, includeInternal);
                parcel1.writeNoException();
                parcel1.writeTypedList(userProperties);
                break;
            }
            case 16: {
                String origin = parcel.readString();
                String name = parcel.readString();
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                List<zzaf> conditionalProperties = queryConditionalProperties(origin, name, appInfo);
                parcel1.writeNoException();
                parcel1.writeTypedList(conditionalProperties);
                break;
            }
            case 17: {
                String appId = parcel.readString();
                String origin = parcel.readString();
                String name = parcel.readString();
                U_2.d(parcel);
                // The by-origin queries take an explicit app id string where the other queries
                // take app info.
                List<zzaf> conditionalProperties = queryConditionalPropertiesByOrigin(appId, origin, name);
                parcel1.writeNoException();
                parcel1.writeTypedList(conditionalProperties);
                break;
            }
            case 18: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                onAppInstalled(appInfo);
                parcel1.writeNoException();
                break;
            }
            case 19: {
                // The bundle comes before the app info here and in code 28.
                Bundle bundle = U_2.a(parcel, Bundle.CREATOR);
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                setDefaultParams(bundle, appInfo);
                parcel1.writeNoException();
                break;
            }
            case 20: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                flushAppData(appInfo);
                parcel1.writeNoException();
                break;
            }
            case 21: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                zzak sessionInfo = getSessionInfo(appInfo);
                parcel1.writeNoException();
                // A presence int comes before the optional session info. A null result writes only
                // 0; otherwise 1 is written, followed by the object written with flag 1, which is
                // PARCELABLE_WRITE_RETURN_VALUE.
                if (sessionInfo == null) {
                    parcel1.writeInt(0);
                    break;
                } else {
                    parcel1.writeInt(1);
                    sessionInfo.writeToParcel(parcel1, 1);
                    // Returns straight away instead of breaking, with the same true result as the
                    // shared return below.
                    return true;
                }
            }
            case 24: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                // The app info is read before the bundle, the reverse of codes 19 and 28.
                Bundle bundle = U_2.a(parcel, Bundle.CREATOR);
                U_2.d(parcel);
                List triggerEvents = queryTriggerEvents(bundle, appInfo);
                parcel1.writeNoException();
                parcel1.writeTypedList(triggerEvents);
                break;
            }
            case 25: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                beginSession(appInfo);
                parcel1.writeNoException();
                break;
            }
            case 26: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                endSession(appInfo);
                parcel1.writeNoException();
                break;
            }
            case 27: {
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                disableAnalytics(appInfo);
                parcel1.writeNoException();
                break;
            }
            case 28: {
                Bundle bundle = U_2.a(parcel, Bundle.CREATOR);
                zzp appInfo = U_2.a(parcel, zzp.CREATOR);
                U_2.d(parcel);
                setConsentParams(bundle, appInfo);
                parcel1.writeNoException();
                break;
            }
            default:
                // Unknown codes return false and leave the reply parcel untouched.
                return false;
        }
        return true;
    }

    /**
     * The string is passed unchanged to the superclass constructor.
     */
    public MeasurementServiceStub(String str) {
        super(str);
    }


}
