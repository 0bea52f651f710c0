/*
 * A Function1 bound to a subscription group id. Kind 0 passes the id and the given BrazeUser to
 * UserJavascriptInterfaceBase.g. Any other kind passes them to AddToSubscriptionGroupStep.a.
 * Either way, it returns that helper's result.
 */
package app.callbacks;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep;

import kotlin.jvm.functions.Function1;

public final class SubscriptionGroupAddCallback implements Function1 {

    public final int kind;
    public final String groupId;

    public SubscriptionGroupAddCallback(String groupId, int kind) {
        this.kind = kind;
        this.groupId = groupId;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.g(groupId, (BrazeUser) who);
            default: return AddToSubscriptionGroupStep.a(groupId, (BrazeUser) who);
        }
    }
}
