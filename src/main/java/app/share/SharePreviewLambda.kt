/*
 * A two-argument function object whose branch is chosen by kind. One branch renders composable
 * content for a ShareDetailView, and the other sends a float to a PointListener's delegate. Every
 * argument is cast without checks, so wrong types throw ClassCastException.
 */
package app.share

import android.os.RemoteException
import androidx.compose.runtime.Composer
import app.lifecycle.MapPropertyScope
import app.maps.PointListener
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.jvm.internal.Lambda

// kind 0 draws the sharing detail of a ShareDetailView; any other kind sets the z-index on a PointListener
class SharePreviewLambda(private val target: Any, private val kind: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                p1 as Composer
                // p2 holds the changed flags. The content is drawn unless the flags masked with
                // 0xb equal 2 and the composer is skipping. For example, p2 = 3 gives 3 and 0xb =
                // 3, which is not 2, so it draws.
                if ((p2 as Number).toInt() and 0xb != 2 || !p1.skipping) {
                    SharingDetailContent(
                        (target as ShareDetailView).sharingDetail, p1, 8
                    )
                } else {
                    p1.skipToGroupEnd()
                }
            }
            else -> {
                p1 as MapPropertyScope
                val zIndex = (p2 as Number).toFloat()
                val listener = target as PointListener
                // A checked RemoteException from the delegate is rethrown as the unchecked
                // RuntimeRemoteException.
                try {
                    listener.delegate.setZIndex(zIndex)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }
    }
}
