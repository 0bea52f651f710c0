/*
 * Idle handler that waits for the message queue to go idle, then takes the fragment's view
 * lifecycle owner and passes it to a launcher call together with a new
 * AddIdleHandlerNestedCoroutine for the fragment.
 */
package categories.fragment;

import android.os.MessageQueue;

import androidx.lifecycle.LifecycleOwner;

import bazaar.tech.com.categories.view.fragment.ItemFragment;

import com.google.android.gms.internal.measurement.g2_2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLifecycleIdleHandler implements MessageQueue.IdleHandler {
    public final ItemFragment fragment;

    public ViewLifecycleIdleHandler(ItemFragment itemFragment) {
        this.fragment = itemFragment;
    }

    @Override
    public final boolean queueIdle() {
        ItemFragment itemFragment = this.fragment;
        // Fragment.getViewLifecycleOwner throws IllegalStateException if the fragment's view does
        // not exist when the queue goes idle.
        LifecycleOwner viewLifecycleOwner = itemFragment.getViewLifecycleOwner();
        // Throws NullPointerException if the owner came back null, before anything is launched.
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Launches the fragment's work in the scope of its view lifecycle; runs only once.
        C4.a_2.e(g2_2.f(viewLifecycleOwner), null, null, new AddIdleHandlerNestedCoroutine(itemFragment, null), 3);
        return false;
    }
}
