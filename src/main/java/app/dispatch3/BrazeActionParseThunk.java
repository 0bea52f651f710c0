/*
 * Defers one of three two-argument calls behind Function0. The constructor captures a kind tag and
 * two objects, and invoke casts the pair to the types that kind expects and returns the call's
 * result unchanged.
 */
package app.dispatch3;

import app.r1_2;

import com.braze.Braze;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

public final class BrazeActionParseThunk implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BrazeActionParseThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kinds other than 0 and 1 reach the default, which needs both objects to be Strings.
        // Otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return r1_2.a((r1_2) this.first, (JSONObject) this.second);
            case 1:
                return BrazeActionParser.c((BrazeActionParser.ActionType) this.first, (StepData) this.second);
            default:
                return Braze.W0((String) this.first, (String) this.second);

        }
    }
}
