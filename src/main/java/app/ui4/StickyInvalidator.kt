/*
 * Redraws the strip of a StickyScrollView covered by its current sticky child, then posts itself
 * to run again.
 */
package app.ui4

import android.view.View
import bazaar.tech.com.common.StickyScrollView

// Repaints the area of the sticky view and schedules itself again every 16 ms
class StickyInvalidator(val stickyView: StickyScrollView) : Runnable {
    override fun run() {
        stickyView.run {
            this.stickyView?.run {
                val l = getLeftOffset(this)
                var t = bottom
                var tempView = stickyView
                // Adds the tops of each ancestor up to the scroll view's first child. For example,
                // a sticky bottom of 40 inside a parent at top 100, which sits directly in that
                // child, gives t = 140.
                while (tempView!!.parent != getChildAt(0)) {
                    tempView = tempView.parent as View
                    t += tempView.top
                }
                val r = getRightOffset(this)
                val b = (height + stickyOffset + this@StickyInvalidator.stickyView.scrollY.toFloat()).toInt()
                this@StickyInvalidator.stickyView.invalidate(l, t, r, b)
            }
            // This is posted whether or not a sticky view exists, so the loop keeps going until
            // the runnable is taken off the view's queue.
            postDelayed(this@StickyInvalidator, 16)
        }
    }
}
