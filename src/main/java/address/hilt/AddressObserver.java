/*
 * Callback that takes an AddressInfo and starts the address update for a ModifyAddressFragment.
 * Each call launches a new coroutine in the fragment's view lifecycle scope to run
 * UpdateAddressCoroutine with the fragment and the address, then returns Unit without waiting.
 */
package address.hilt;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import bazaar.tech.com.useraddress.view.fragment.ModifyAddressFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import location.AddressInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddressObserver implements Function1 {
    public final ModifyAddressFragment fragment;

    public AddressObserver(ModifyAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        // The cast and the null check make a wrong type or a null argument fail here, before any
        // coroutine is started.
        AddressInfo addressInfo = (AddressInfo) argument;
        Intrinsics.checkNotNullParameter(addressInfo, "address");
        ModifyAddressFragment modifyAddressFragment = this.fragment;
        LifecycleOwner viewLifecycleOwner = modifyAddressFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The view lifecycle scope cancels the coroutine when the fragment's view is destroyed, so
        // an update still running at that point is dropped.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdateAddressCoroutineKt.UpdateAddressCoroutine(modifyAddressFragment, addressInfo, (Continuation<? super Unit>) continuation));
        return Unit.INSTANCE;
    }
}
