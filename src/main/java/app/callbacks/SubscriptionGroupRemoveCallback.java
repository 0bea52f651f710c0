/*
 * A Function1 bound to a subscription group id. Kind 0 passes the id and the given BrazeUser to
 * UserJavascriptInterfaceBase.E. Any other kind passes them to RemoveFromSubscriptionGroupStep.a.
 * Either way, it returns that helper's result.
 */
package app.callbacks;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep;

import kotlin.jvm.functions.Function1;

public final class SubscriptionGroupRemoveCallback implements Function1 {

    public final int kind;
    public final String groupId;

    public SubscriptionGroupRemoveCallback(String groupId, int kind) {
        this.kind = kind;
        this.groupId = groupId;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.E(groupId, (BrazeUser) who);
            default: return RemoveFromSubscriptionGroupStep.a(groupId, (BrazeUser) who);
        }
    }
}
