/*
 * Serves three interfaces from one small class. As a Clock it reports SystemClock.elapsedRealtime,
 * milliseconds since boot that do not jump when the wall clock is changed. As an ObjectConstructor
 * it creates a new empty TreeSet on each call, and as a ValueProvider it returns one of two
 * lookups chosen by kind. It also holds a static Compose helper that wraps a modifier using a
 * ZoomModifierFactory.
 */
package app.core;

import android.os.SystemClock;

import androidx.compose.runtime.Composer;

import app.ui2.ZoomModifierFactory;

import com.google.android.gms.internal.measurement.B4_2;
import com.google.android.gms.internal.measurement.C4_2;
import com.google.android.gms.internal.measurement.a5;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.gson.internal.ObjectConstructor;

import kotlin.jvm.internal.Intrinsics;
import platform.InspectableValueDefaults;
import timing.Clock;

import java.util.TreeSet;

public final class SystemClockProvider implements ValueProvider, Clock, ObjectConstructor {
    public final int kind;

    public static final androidx.compose.ui.e_2 withAnimation(Composer composer, androidx.compose.ui.e_2 modifier) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        composer.N(768089838);
        ZoomModifierFactory zoomModifierFactory = new ZoomModifierFactory(1.0F, 5.0F, 300);
        androidx.compose.ui.e_2 composedModifier = androidx.compose.ui.c_2.a(modifier, InspectableValueDefaults.NO_INFO, zoomModifierFactory);
        composer.F();
        return composedModifier;
    }

    public SystemClockProvider(int i) {
        this.kind = i;
    }

    @Override
    public Object getTaskResult() {
        // Kind 0 takes the first lookup; any other value takes the default branch.
        switch (this.kind) {
            case 0:
                return ((a5) b5_2.b.get()).zzb();
            default:
                return ((B4_2) C4_2.b.get()).e();
        }
    }

    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object construct() {
        return new TreeSet<>();
    }
}
