package app.ui.settings;

import android.app.Activity;

import ap.C_2;

import com.braze.Braze;
import com.braze.BrazeUser;

import org.json.JSONObject;

public final class DeferredActionLambda implements pp.a_2 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    @Override
    public final Object invoke() {
        // Case 0 runs both actions in order and returns C_2.a. Other cases return whatever the
        // Braze helper returns.
        return switch (caseIndex){
            case 0->{
                ((pp.a_2) firstArg).invoke();
                ((pp.a_2) secondArg).invoke();
                yield C_2.a;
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
     * Types are checked only by the casts in invoke, so wrong arguments fail on invocation.
     */
    public DeferredActionLambda(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
