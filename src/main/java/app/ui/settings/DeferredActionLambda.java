/*
 * Function0 that runs one of three deferred actions chosen by caseIndex, using two captured
 * objects whose types depend on the case.
 */
package app.ui.settings;

import android.app.Activity;

import kotlin.Unit;

import com.braze.Braze;
import com.braze.BrazeUser;

import org.json.JSONObject;

public final class DeferredActionLambda implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    @Override
    public final Object invoke() {
        // Case 0 runs both actions in order and returns Unit.INSTANCE. Other cases return whatever the
        // Braze helper returns.
        return switch (caseIndex){
            case 0->{
                ((kotlin.jvm.functions.Function0) firstArg).invoke();
                ((kotlin.jvm.functions.Function0) secondArg).invoke();
                yield Unit.INSTANCE;
            }
            case 1->{
                yield Braze.a((Activity)firstArg, (Braze)secondArg);
            }
            default->{
                yield BrazeUser.j((String)firstArg, (JSONObject)secondArg);
            }
        };
    }

    /**
     * Case 0 needs two Function0 values, case 1 an Activity and a Braze instance, and any other
     * value a String and a JSONObject. Wrong types fail with ClassCastException only when invoke
     * runs, not here.
     */
    public DeferredActionLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
