/*
 * Routes connection callbacks into a shared ConnectionState, and separately applies a list of
 * transform steps to a Path. The role depends on what the held object is cast to. Each callback
 * takes the state's lock before it reads or writes the bundle, result or in-progress flag.
 */
package connection

import android.graphics.Path
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import animation.TransformStep
import graphicsutil.PathTransformer
import signin.internal.ConnectionListener
import signin.internal.ConnectionState
import kotlin.concurrent.withLock

class ConnectionCallbacks (
    private val holder: Any
) : ConnectionListener {

    /**
     * The no-argument form holds an empty step list, which is the type applyTransforms casts the
     * holder to.
     */
    constructor() : this(ArrayList<TransformStep>())

    override fun onConnectionSuspended(cause: Int) {
        val state = holder as ConnectionState

        state.lock.withLock {
            val currentResult = state.pendingResult
            // Suspension is forwarded to the listener only when none is already in progress and a
            // pending result exists whose m() returns true. Otherwise the flag is cleared and the
            // state's own notifier handles it.
            val shouldSuspendPending = !state.inProgress && currentResult != null && currentResult.m()

            if (shouldSuspendPending) {
                state.inProgress = true
                state.listener.onConnectionSuspended(cause)
            } else {
                state.inProgress = false
                ConnectionState.notifySuspended(state, cause)
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {
        val state = holder as ConnectionState

        state.lock.withLock {
            // The first bundle is kept as it is. Later non-null bundles are merged into it with
            // putAll, so their keys replace earlier ones.
            if (state.bundle == null) {
                state.bundle = bundle
            } else if (bundle != null) {
                state.bundle!!.putAll(bundle)
            }

            state.connectionResult = ConnectionResult.RESULT_SUCCESS
            ConnectionState.notifyResult(state)
        }
    }

    override fun onConnectionFailed(result: ConnectionResult?) {
        val state = holder as ConnectionState

        state.lock.withLock {
            // A failure stores the given result, which may be null, and notifies in the same way
            // as a success.
            state.connectionResult = result
            ConnectionState.notifyResult(state)
        }
    }

    fun applyTransforms(path: Path) {
        val list = holder as ArrayList<TransformStep?>
        // Steps run from last to first, and null or skipped entries are passed over. Scales are
        // divided by 100 and rotation by 360, so scaleX 50 gives 0.5 and rotation 90 gives 0.25.
        for (i in list.indices.reversed()) {
            val step = list[i]
            if (step != null && !step.skipped) {
                PathTransformer.transform(
                    path,
                    step.scaleX.floatValue() / 100.0F,
                    step.scaleY.floatValue() / 100.0F,
                    step.rotation.floatValue() / 360.0F
                )
            }
        }
    }
}
