/*
 * Single-argument callback that, for every kind, null-checks its argument as an I0_2 and returns a
 * new w1_2 built with 0.
 */
package app.injection;

import definitions.FactoryDefinition;
import definitions.NavigatorDefinition;
import definitions.SingletonDefinition;

import eligibility.EligibilityService;

import eligibility.data.EligibilityRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import auth.logout.LogoutCallback;

import navigation.EligibilityNavigator;

import q0.I0_2;
import q0.w1_2;

/**
 * The kinds of DiModule that the app does not use (the kind it uses stays in DiModule). Kept out of the build.
 *
 * kind 0 registers the eligibility-related definitions; any other kind returns a new value for the
 * given argument.
 */
public final class DiModuleUnused implements Function1 {
    /**
     * Only steers the switch, whose sole branch is the default.
     */
    public final int kind;

    public DiModuleUnused(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object $this$module) {
        switch (kind) {
            default:
                // The cast to I0_2 comes first, so an argument of another type fails with
                // ClassCastException. A null argument passes the cast and fails this null check
                // instead.
                Intrinsics.checkNotNullParameter((I0_2) $this$module, "it");
                // Returns a new object on each call; the argument is only null-checked.
                return new w1_2(0);
        }
    }
}
