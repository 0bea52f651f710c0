/*
 * A Function1 holding two objects whose roles depend on kind. Kind 0 passes two strings and a
 * BrazeUser to a static helper. Kind 1 records typed text both in a state holder and in a view
 * model's text flow. Kind 2 forwards a HomeAction to a profile fragment together with the context
 * of a ComposeView. Any other kind adds two elements to a serial descriptor under construction.
 */
package app.callbacks;

import account.delete.DeleteAccountViewModel;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;

import bazaar.tech.com.profile.view.fragment.ProfileAccountFragment;

import collections.CollectionDefaults;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlinx.serialization.descriptors.SerialDescriptor;
import descriptors.SerialDescriptorBuilder;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import homeaction.HomeAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import serializers.DescriptorProvider;

import state.MutableState2;

import kotlin.Unit;

import text.SearchCustomerContinuation;

public final class ProfileAttributeCallback implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ProfileAttributeCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object who) {
        switch (kind) {
            case 0: return UserJavascriptInterfaceBase.d((String) first, (String) second, (BrazeUser) who);
            case 1: {
                String it = (String) who;
                Intrinsics.checkNotNullParameter(it, "it");
                // Wraps the text together with 0L and 6, passed as they are, before storing it in
                // the first state holder.
                SearchCustomerContinuation newValue = new SearchCustomerContinuation(0L, 6, it);
                ((MutableState2) first).setValue(newValue);
                DeleteAccountViewModel this$0 = (DeleteAccountViewModel) second;
                MutableStateFlow mutableStateFlow = this$0.textInput;
                // Spins until compareAndSet succeeds. Because the new value does not depend on the
                // old one, this ends on the first attempt unless another writer changes the flow
                // in between.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, it)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 2: {
                HomeAction it = (HomeAction) who;
                Intrinsics.checkNotNullParameter(it, "it");
                ProfileAccountFragment this$02 = (ProfileAccountFragment) first;
                // The context is taken from the ComposeView at event time.
                Context context = ((ComposeView) second).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ProfileAccountFragment.handleEvent(this$02, context, it);
                return Unit.INSTANCE;
            }
            default: {
                SerialDescriptorBuilder buildClassSerialDescriptor = (SerialDescriptorBuilder) who;
                Intrinsics.checkNotNullParameter(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                SerialDescriptor descriptor = ((DescriptorProvider) first).getDescriptor();
                // One empty list serves as the annotation list for both elements.
                List list = CollectionDefaults.EMPTY;
                // Elements are declared in the order "first" then "second", and neither is
                // optional. Their descriptors come from the two providers, and swapping the calls
                // would change the element indices.
                buildClassSerialDescriptor.element("first", descriptor, list, false);
                SerialDescriptor descriptor2 = ((DescriptorProvider) second).getDescriptor();
                buildClassSerialDescriptor.element("second", descriptor2, list, false);
                return Unit.INSTANCE;
            }
        }
    }
}
