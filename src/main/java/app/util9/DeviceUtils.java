/*
 * Gathers static helpers: packing and testing two floats in one long, camera rotation math,
 * network state checks, a Compose local read, internal member names for class descriptors, and
 * running a coroutine block under a thread context. Instances also act as a ComponentFactory that
 * delegates to the analytics connector registrar, and as a value source whose zza result depends
 * on the constructor's variant.
 */
package app.util9;

import camera.Logger2;

import app.compose.PropertyMapper;
import app.core.Dispatchers;
import app.core.ValueProvider;
import app.pager.ClassDescriptor;
import app.ui.style.TopUpCompositionLocals;
import app.ui.style.TopUpState;
import app.util4.StringUtils2;

import typemapping.TypeMappingConfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.N4_2;
import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;

import kotlin.coroutines.Continuation;
import coroutinecore.ResultHandler;
import coroutineimpl.CompiledContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutinestack.ScopedContinuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import jvm.JvmClassName;

import names.ClassId;
import names.FqNameUnsafe;

import platform.JavaClassMap;

import threadcontext.ThreadContexts;

import tree.children.DescriptorUtils;

public final class DeviceUtils implements ValueProvider, ComponentFactory {
    // Packs the raw bits of two floats into one long, the first in the high half.
    public static final long packFloatPair(float hi, float lo) {
        long hiBits = ((long)Float.floatToRawIntBits(hi)) << 32;
        // The mask stops sign extension: lo = -1.0f has raw bits 0xBF800000, which unmasked would
        // fill the high half with ones and wipe out hi.
        long loBits = ((long)Float.floatToRawIntBits(lo)) & 0xFFFFFFFFL;
        return hiBits | loBits;
    }

    public static final TopUpState currentLocalValue(Composer $composer) {
        $composer.e(580849019);
        TopUpState currentLocalValue$delegate = (TopUpState)$composer.O(TopUpCompositionLocals.LocalTopUpState);
        $composer.K();
        return currentLocalValue$delegate;
    }

    public static int getRelativeImageRotation(int i, int i2, boolean z) {
        // With z the rotations are subtracted, without z added; for example, i=90 and i2=270 give
        // (270-90+360)%360 = 180 with z and (270+90)%360 = 0 without. The +360 keeps the remainder
        // non-negative for inputs in 0..359.
        int iAbsoluteTemperatureCelsius = z ? ((i2 - i) + 360) % 360 : (i2 + i) % 360;
        // Logs only when debug is on for the tag; the message gives i as dest and i2 as source
        // degrees, then z and the result.
        if (Logger2.isDebugEnabled("CameraOrientationUtil")) {
            Logger2.debug("CameraOrientationUtil",
                    ComposeModifierUtils.buildLogMessage("getRelativeImageRotation: destRotationDegrees=", i, ", sourceRotationDegrees=",
                    ", isOppositeFacing=", i2).append(z).append(", result=").append(iAbsoluteTemperatureCelsius).toString());
        }
        return iAbsoluteTemperatureCelsius;
    }

    /**
     * Accepts only 0 to 3, the Surface.ROTATION_* values, and gives 0, 90, 180 or 270; anything
     * else throws IllegalArgumentException.
     */
    public static int surfaceRotationToDegrees(int i) {
        if (i == 0) {
            return 0;
        }
        if (i == 1) {
            return 90;
        }
        if (i == 2) {
            return 180;
        }
        if (i == 3) {
            return 270;
        }
        throw new IllegalArgumentException(StringUtils2.appendInt(i, "Unsupported surface rotation: "));
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isMobileNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        // Also requires type 0, ConnectivityManager.TYPE_MOBILE; a null active network gives
        // false, as in isNetworkConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 0;
    }

    // True when neither packed float has an all-ones exponent.
    public static final boolean isFinite(long j) {
        // XOR with the exponent mask zeroes an exponent field exactly when it was all ones.
        long exponents = j & 0x7f8000007f800000L ^ 0x7f8000007f800000L;
        // A zero-lane test: subtracting 1 from each 32-bit half and masking with the inverted
        // value leaves a top bit set only in a half that was zero.
        return (~exponents & exponents - 4294967297L & 0x8000000080000000L) == 0L;
    }

    public static final boolean isSpecified(long j) {
        // The mask clears the sign bit of each half, so sign alone never changes the result;
        // isUnspecified is the exact negation.
        return (j & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }

    public static final boolean isUnspecified(long j) {
        return (j & 0x7fffffff7fffffffL) == 9205357640488583168L;
    }

    public static final String toInternalMemberName(ClassDescriptor classDescriptor, String memberName) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        String namePrefix = JavaClassMap.NAME_PREFIX;
        FqNameUnsafe fqName = DescriptorUtils.getFqNameSafe(classDescriptor).toUnsafe();
        Intrinsics.checkNotNullExpressionValue(fqName, "fqNameSafe.toUnsafe()");
        ClassId classId = JavaClassMap.mapKotlinToJava(fqName);
        // Classes that JavaClassMap maps to Java classes take that class's internal name; all
        // others go through PropertyMapper with TypeMappingConfig.INSTANCE.
        String internalName = classId != null ? JvmClassName.byClassId(classId).getInternalName() : PropertyMapper.mapClassToInternalName(classDescriptor, TypeMappingConfig.INSTANCE);
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return internalName + '.' + memberName;
    }

    public static final Object invokeWithThreadContext(ResultHandler resultHandler, Object receiver, Object countOrElement, Function2 block, Continuation continuation) {
        // The previous context is kept so the finally block can restore it even when the block
        // throws.
        Object oldValue = ThreadContexts.updateThreadContext(resultHandler, countOrElement);
        Object result;
        try {
            ScopedContinuation thread = new ScopedContinuation(continuation, resultHandler);
            // Compiled suspend lambdas are invoked directly; other blocks go through runCoroutine.
            if (!(block instanceof CompiledContinuation)) {
                result = Dispatchers.runCoroutine(block, receiver, thread);
            } else {
                TypeIntrinsics.checkFunctionArity(2, block);
                result = block.invoke(receiver, thread);
            }
        } finally {
            ThreadContexts.restoreThreadContext(resultHandler, oldValue);
        }
        // A suspended result only triggers a check of the continuation, and the
        // COROUTINE_SUSPENDED marker is returned unchanged.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }

    public DeviceUtils(int flavor) {
        this.variant = flavor;
    }

    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object zza() {
        // Variant 2 reads the P4_2 supplier's zzc; any other value reads the K4_2 supplier's zze.
        switch (variant) {
            case 2: {
                return ((O4_2) P4_2.b.get()).zzc();
            }
            default:
                return ((N4_2) K4_2.b.get()).zze();
        }
    }

    public final int variant;
}
