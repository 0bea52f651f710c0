/*
 * Defers one of several calls on an Object argument behind a kind number. invoke casts the
 * argument for the chosen branch, and then either returns a static call's result or runs an action
 * and returns Unit.
 */
package app.braze.calls;

import brand.presentation.AllBrandsListViewModel;

import app.de_2;
import app.h8;

import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.location.BrazeActionReceiver;
import com.braze.support.i_2;

import org.json.JSONObject;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConfigObjectCall implements Function0 {

    public final int kind;
    public final Object arg;

    public ConfigObjectCall(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 4 return a static call's result. Kinds 2 and 3 act on the argument and
        // return Unit. Any other kind goes to the default branch.
        switch(this.kind) {
            case 0:
                return i_2.b((JSONObject)this.arg);
            case 1:
                return de_2.c((h8)this.arg);
            case 2:
                ((Function0)this.arg).invoke();
                return Unit.INSTANCE;
            case 3:
                ((AllBrandsListViewModel)this.arg).updateQuery("");
                return Unit.INSTANCE;
            case 4:
                return RuntimeAppConfigurationProvider.a((BrazeConfig)this.arg);
            default:
                return BrazeActionReceiver.ActionReceiver.a((BrazeActionReceiver.ActionReceiver)this.arg);
        }
    }
}
