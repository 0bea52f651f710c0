/*
 * Hides and reveals a view inside a CoordinatorLayout by shifting it vertically in step with
 * nested vertical scrolls.
 */
package com.dorbelia.game_wheel.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import kotlin.math.max
import kotlin.math.min

class BottomNavigationBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    /**
     * CoordinatorLayout needs this (Context, AttributeSet) constructor to create the behavior when
     * it is named in a layout attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Only an exact vertical axes value is accepted, so horizontal or combined-axis scrolls
        // leave the view untouched.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // The offset is clamped between 0 (fully shown) and the view's height (fully off its
        // edge); with height 56, offset 50 and dy 10, the result is 56. Consumed stays untouched,
        // so the scrolling content still receives the whole delta.
        child.translationY =
            max(0f, min(child.height.toFloat(), child.translationY + dy))
    }
}
