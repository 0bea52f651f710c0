/*
 * A two-argument function object whose arity value picks a branch and whose target must suit it.
 * Arity 1 joins a screen name and a campaign id into a route and passes it, with the NavController
 * target, to e_2.s. Every other arity, 0 included, treats target as a List of Map.Entry and
 * returns one key or value, chosen by an element index.
 */
package app.navhost.util;

import android.os.Bundle;
import androidx.navigation.e_2;
import app.guest.GuestState;
import bazaar.tech.com.navhost.HomeNavHostFragment;
import common.TextJoiner;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavController;

import java.util.List;
import java.util.Map;

/**
 * The kinds of BundleOrPairLambda that nothing in the app creates (moved here verbatim; stays out of the
 * build, see build-exclude.txt). Kind 0 stays in BundleOrPairLambda.
 *
 * arity selects the behavior, and target must match it. 0 takes a location result bundle for a
 * HomeNavHostFragment, 1 navigates a NavController, and any other value reads a List of map
 * entries.
 */
public final class BundleOrPairLambdaUnused implements Function2 {
    public final int arity;
    public final Object target;

    public BundleOrPairLambdaUnused(Object target, int arity) {
        this.arity = arity;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.arity;
        Object result;
        switch (kind) {
            case 1:
                String campaignId = (String) first;
                String screenName = (String) second;
                Intrinsics.checkNotNull((Object) campaignId, "campaignId");
                Intrinsics.checkNotNull((Object) screenName, "screenName");
                // Route has the form "<screenName>/<campaignId>".
                String route = TextJoiner.appendAndBuild(new StringBuilder().append(screenName), "/", campaignId);
                // For screenName "offers" and campaignId "42" the route is "offers/42".
                e_2.s((NavController) this.target, route, null, 6);
                result = Unit.INSTANCE;
                break;
            default:
                SerialDescriptor descriptor = (SerialDescriptor) first;
                // Unboxing throws NullPointerException for a null index. An index of twice the
                // list size or more makes get throw IndexOutOfBoundsException.
                int index = (Integer) second;
                Intrinsics.checkNotNull(descriptor, "<unused var>");
                // Even indices read an entry's key, odd indices its value.
                Map.Entry entry = (Map.Entry) ((List) this.target).get(index / 2);
                // Index 5 reads entry 5 / 2 = 2 and, being odd, returns its value, while index 4
                // returns the same entry's key.
                if (index % 2 == 0) {
                    result = entry.getKey();
                } else {
                    result = entry.getValue();
                }
        }

        return result;
    }
}
