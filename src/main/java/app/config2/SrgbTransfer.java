/*
 * Groups static helpers with a curve and a component factory. mapLinear subtracts an origin,
 * scales and adds an offset, so mapLinear(5, 1, 2, 3) gives 11. unmodifiableCopy copies the map
 * before wrapping it, so later changes to the argument don't show through. The apply curve works
 * on the magnitude and restores the sign, making it odd-symmetric around zero.
 */
package app.config2;

import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;

import components.ComponentCreator;
import components.DependencyContainer;
import diagnostics.Failures;

import j$.util.DesugarCollections;

import java.util.HashMap;
import java.util.Map;

public final class SrgbTransfer implements BrandsContinuation, ComponentCreator {
    public static float mapLinear(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        return DesugarCollections.unmodifiableMap(new HashMap(hashMap));
    }

    public static void appendAndFail(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        // If Failures.raise returns, throw null ends the method with a NullPointerException, so it
        // never returns normally.
        Failures.raise(sb.toString());
        throw null;
    }

    @Override // components.ComponentCreator
    public Object create(DependencyContainer container) {
        return FirebaseDynamicLinkRegistrar.a(container);
    }

    // sRGB encoding curve applied to the magnitude; the input's sign is kept.
    @Override // app.config2.BrandsContinuation
    public double apply(double d) {
        double magnitude;
        if (d < 0.0d) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        double divisor;
        // For input -1 the magnitude 1 takes this branch: 1 minus 0.0521327 is 0.9478673, divided
        // by the same divisor gives 1, and copySign returns -1.
        if (magnitude >= 0.0031308049535603718d) {
            magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
            divisor = 0.9478672985781991d;
        } else {
            divisor = 0.07739938080495357d;
        }
        return Math.copySign(magnitude / divisor, d);
    }
}
