/*
 * Maps one input to an output through a branch chosen by `kind`; it holds no other state. Kind 0
 * passes a match's value to t_2.q0 with 1, and kind 1 turns a map entry into an m_2 holding the
 * key converted by w_2.a and the unchanged value. Kind 2 sets three flags on a builder. Any other
 * kind draws a filled bar along the bottom of the draw area, with two corners rounded and two left
 * square.
 */
package app.functions;

import Fo.m_2;
import Fo.w_2;

import Hq.t_2;

import L0.g_2;

import M0.M_2;
import M0.P_2;
import M0.h1_2;

import O0.f_2;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction implements Function1 {
    /**
     * Any value other than 0, 1 or 2 selects the drawing branch.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Hq.e_2 matchResult = (Hq.e_2) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                return t_2.q0(1, matchResult.getValue());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "$this$DelegatingMutableSet");
                return new m_2<>(w_2.a((String) entry.getKey()), entry.getValue());
            case 2:
                lr.e_2 jsonBuilder = (lr.e_2) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.c = true;
                jsonBuilder.d = true;
                jsonBuilder.a = true;
                return Unit.INSTANCE;
            default:
                f_2 drawScope = (f_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                float barHeight = drawScope.z0(3);
                // An inset of 0 makes the bar span the full width of the draw area.
                float horizontalInset = drawScope.z0(0);
                long cornerRadius = Jm.c_2.b(drawScope.z0(20), drawScope.z0(20));
                M_2 path = P_2.a();
                // bar along the bottom edge of the drawing area
                L0.d_2 rect = Hl.a_2.b(E.d_2.a(horizontalInset, L0.f_2.b(drawScope.u()) - barHeight),
                        g_2.b(L0.f_2.d(drawScope.u()) - (2 * horizontalInset), barHeight));
                long zeroRadius = L0.a_2.a;
                // Two corners take the radius built from z0(20), and the other two use zero so
                // they stay square.
                h1_2.a(path, new L0.e_2(rect.a, rect.b, rect.c, rect.d, cornerRadius, cornerRadius, zeroRadius, zeroRadius));
                O0.e_2.h(drawScope, path, q5.a_2.N);
                return Unit.INSTANCE;
        }
    }
}
