/*
 * Hides a bottom bar while content scrolls vertically by sliding it down in step with each scroll
 * and back up on the reverse scroll.
 */
package bazaar.tech.com.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

class BottomNavigationBehavior<V : View>(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int,
    ): Boolean {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int,
    ) {
        // Example: with height 56 and translationY 0, dy 20 gives 20; dy -30 then gives -10,
        // clamped to 0; consumed is left untouched, so the target still scrolls.
        child.translationY =
            Math.max(0f, Math.min(child.height.toFloat(), child.translationY + dy))
    }
}
