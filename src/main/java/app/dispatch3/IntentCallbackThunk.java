/*
 * Captures three objects and a kind tag. Kind 0 returns a helper's result for an in-app message
 * and a string. Any other kind passes an Intent on and then runs a follow-up callback.
 */
package app.dispatch3;

import android.content.Intent;

import app.r1_2;

import com.braze.models.inappmessage.InAppMessageBase;

import e.i_2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class IntentCallbackThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public IntentCallbackThunk(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InAppMessageBase inAppMessageBase = (InAppMessageBase) this.first;
                // In this branch target must be an r1_2, whereas the other branch expects a
                // Function0, so target's type depends on kind.
                return r1_2.a((r1_2) this.target, inAppMessageBase, (String) this.second);
            default:
                Intent intent = (Intent) this.second;
                ((i_2) this.first).a(intent);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;

        }
    }
}
