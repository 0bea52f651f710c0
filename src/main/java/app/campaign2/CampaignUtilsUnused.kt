/*
 * Holds unrelated helpers in one class. One is a depth-first walk that gathers leaf values from a
 * node tree into a PaymentMethodUiState. Another claims a reusable Kq.j_2 from a Pq.e_2
 * continuation or else creates a new one. The others are a one-line measurement call and a
 * per-view tag lookup. The instance side only implements zza, returning a value read through
 * C4_2.b. The helpers share no state; detachWaiter coordinates with other threads only through
 * compareAndSet on Pq.e_2.h.
 */
package app.campaign2

// Moved out of CampaignUtils.kt verbatim (the kinds the program does not create or run: the
// payment-method tree walk, the reusable-continuation claim, the measurement field write, the
// view-state tag and the M_2/e_2 supplier); they need app.nodes.*, app.collection.PaymentMethodUiState
// and renamed library internals (Kq.*, Pq.*, o2.a_2, La.M_2, W6.e_2, measurement *_2), which are
// not in the tree. Stays excluded.

import La.M_2
import W6.e_2
import android.view.View
import app.collection.PaymentMethodUiState
import app.nodes.BranchNode
import app.nodes.EmptyNode
import app.nodes.GroupNode
import app.nodes.LeafNode
import app.nodes.NestedGroupNode
import app.nodes.Node
import app.nodes.WrapperNode
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.s3_2
import kotlin.coroutines.Continuation

class CampaignUtilsUnused: M_2, e_2 {

    companion object {
        // Collects the values of all leaf nodes of the tree
        fun collectLeaves(
            list: PaymentMethodUiState,
            node: Node
        ) {
            // Appends leaf values depth-first in child order. A BranchNode's first child is
            // visited before its rest. The recursion depth grows with the depth of the tree.
            when (node) {
                is LeafNode -> list.add(node.value)
                is GroupNode  -> {
                    // Children are visited in list order. For example, a GroupNode holding a
                    // LeafNode with value 1, a WrapperNode around a LeafNode with value 2, and an
                    // EmptyNode appends 1 then 2; a group with no children adds nothing.
                    node.children.forEach { child -> collectLeaves(list, child) }
                }
                is WrapperNode   -> collectLeaves(list, node.inner)
                is NestedGroupNode   -> collectLeaves(list, node.group)
                is BranchNode   -> {
                    collectLeaves(list, node.first)
                    node.rest.forEach { child ->  collectLeaves(list, child) }
                }
                is EmptyNode   -> { /* no leaves */ }
            }
        }


        /**
         * Returns a Kq.j_2 for d. When d is a Pq.e_2 that already holds a reusable Kq.j_2, that
         * instance is claimed and reset instead of allocating a new one.
         */
        fun <T> detachWaiter(d: Continuation<T>): Kq.j_2<T> {
            // Only a Pq.e_2 takes the claim path; any other continuation gets a fresh Kq.j_2 built
            // with 1, while a failed claim later ends with one built with 2.
            if (d !is Pq.e_2<*>) {
                return Kq.j_2(1, d)
            }
            var claimed: Kq.j_2<T>? = null
            // Spins until the reusable continuation is either absent or taken over
            loop@ while (true) {
                val h = Pq.e_2.h
                val state = h.get(d)
                val reusable = Pq.f_2.b
                // A null state is replaced by Pq.f_2.b and the loop ends with nothing claimed, so
                // the method falls through to creating a new instance.
                if (state == null) {
                    h.set(d, reusable)
                    break
                }
                // The CAS is retried while the field still holds the same instance. Once it
                // changes, the outer loop re-reads the state.
                if (state is Kq.j_2<*>) {
                    do {
                        // A successful CAS leaves Pq.f_2.b in the field, so another caller on the
                        // same d can no longer claim this instance.
                        if (h.compareAndSet(d, state, reusable)) {
                            @Suppress("UNCHECKED_CAST")
                            claimed = state as Kq.j_2<T>
                            break@loop
                        }
                    } while (h.get(d) === state)
                    continue
                }
                // A stored Throwable or the reusable marker keeps the loop spinning until the
                // state becomes null or a Kq.j_2. Any other value is an error.
                if (state !== reusable && state !is Throwable) {
                    throw IllegalStateException("Inconsistent state $state")
                }
            }
            var result: Kq.j_2<T>? = null
            if (claimed != null) {
                val stateUpdater = Kq.j_2.g
                val current = stateUpdater.get(claimed)
                // A claimed instance whose Kq.s_2 state has a non-null d is not reused. Control
                // then falls through, and a new Kq.j_2 is created.
                if (current is Kq.s_2 && current.d != null) {
                    claimed.l()
                } else {
                    // Reset the claimed continuation so it can be reused
                    Kq.j_2.f.set(claimed, 536870911)
                    // Together with the write above, this resets both fields of the claimed
                    // instance to fixed starting values before it is handed back.
                    stateUpdater.set(claimed, Kq.b_2.a)
                    result = claimed
                }
                // result is non-null only after the reset branch, so the path that calls l()
                // always goes on to build a new Kq.j_2.
                if (result != null) {
                    return result
                }
            }
            return Kq.j_2(2, d)
        }

        /**
         * Passes l first and o second to f4_2.o; a result that is not an s3_2 throws
         * ClassCastException before zzb runs.
         */
        fun writeLongField(o: Any?, l: Long) {
            (f4_2.o(l, o) as s3_2).zzb()
        }


        /**
         * Lazily attaches one o2.a_2 per view under a fixed tag id. Later calls return that same
         * instance.
         */
        fun getOrCreateViewTag(view: View): o2.a_2 {
            // The nullable cast lets a view with no tag read as null, but a tag of another type
            // under this id throws ClassCastException.
            var viewTag = view.getTag(R.id.bloks_view_state_tag_id) as o2.a_2?
            if (viewTag == null) {
                viewTag = o2.a_2()
                // The tag is stored on the view itself, so each view keeps its own instance for as
                // long as the view exists.
                view.setTag(R.id.bloks_view_state_tag_id, viewTag)
            }

            return viewTag
        }
    }

    override fun zza(): Any? {
        // Reads C4_2.b on every call, casts it to B4_2 and returns its zzg(); nothing is cached
        // here.
        return (C4_2.b.get() as B4_2).zzg()
    }
}
