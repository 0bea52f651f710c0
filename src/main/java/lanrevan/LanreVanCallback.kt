/*
 * Picks one scrollable semantics node for scroll capture and gives the platform a capture target
 * for it. createTarget walks the semantics tree from the root, collecting candidates, then sorts
 * them and takes the last one. That candidate gets a LanreVanSession bound to a new scope on the
 * given coroutine context. The target is built from the view, the clipped bounds and the window
 * offset, and is passed to the consumer. If the tree yields no candidate, the consumer is never
 * called.
 */
package lanrevan

import android.graphics.Point
import android.view.ScrollCaptureTarget
import android.view.View
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.accessibility.SemanticsTree
import app.core.AppContext
import app.core.LayoutTraversal
import app.converters.Converters
import app.converters.LayoutUtils
import app.viewmodel.ProductViewModel
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class LanreVanCallback {

    private var scrollCapturing by mutableStateOf(value = false)

    fun createTarget(
        view: View?,
        semanticsTree: SemanticsTree,
        context: CoroutineContext,
        consumer: Consumer<ScrollCaptureTarget>
    ) {
        val candidates2 = mutableVectorOf<LanreVanCandidate>()
        LayoutTraversal.traverse(
            semanticsTree.rootNode,
            0,
            consumer = candidates2::add,
        )
        // Depth is compared first and height only breaks ties, so the deepest node comes last and
        // the tallest wins among equals. For example, nodes at depths 2 and 3 put the depth-3 node
        // last whatever their heights.
        candidates2.sortWith(
            compareBy(CandidateDepthGetter, CandidateHeightGetter)
        )
        val candidate2 = candidates2.lastOrNull()


        candidate2?.let { candidate ->
            val coroutineScope2 = CoroutineScope(context)
            val boundsInWindow = candidate2.viewportBoundsInWindow
            val session = LanreVanSession(
                candidate.node,
                boundsInWindow,
                coroutineScope2,
                this
            )
            val rootNode = LayoutUtils.root(candidate2.coordinates)
            // The clipped box is in the root's local coordinates and covers only the part of the
            // node inside its ancestors' bounds.
            val bounds = rootNode.localBoundingBoxOf(candidate2.coordinates, clipBounds = true)
            val packPoint = Converters.packPoint(boundsInWindow.left, boundsInWindow.top)
            val androidImplementation = BrandsContinuation2.create(
                view,
                AppContext.toAndroidRect(ProductViewModel.toIntRect(bounds)),
                // x is packed in the high 32 bits, y in the low 32 bits
                Point(
                    (packPoint shr 32).toInt(),
                    (packPoint and 0xFFFFFFFFL).toInt()
                ),
                session
            )
            // Scroll bounds use the whole viewport rectangle in window coordinates, not the
            // clipped box given at creation.
            androidImplementation.setScrollBounds(AppContext.toAndroidRect(boundsInWindow))
            consumer.accept(androidImplementation)
        }
    }
}
