/*
 * Keeps a list of descendants whose tag contains "sticky". It rebuilds that list on every layout
 * and appends to it on every addView. On each scroll, updateStickyView picks the header whose top
 * has scrolled past the viewport top. It also sets stickyOffset, which pushes that header upward
 * as the next header approaches. dispatchDraw paints the chosen header, with an optional shadow
 * below it, over the content at the viewport top. Touches on that painted copy are shifted in
 * dispatchTouchEvent so they reach the real header, and onTouchEvent shifts them back. stickyView,
 * stickyOffset and stickyLeft are written only by updateStickyView and onLayout, and are read by
 * drawing and touch handling.
 */
package bazaar.tech.com.common

import app.di5.ThemeAttrIds
import app.ui4.StickyInvalidator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import kotlin.math.min

/**
 * A [NestedScrollView] that supports sticky headers: every view whose tag contains "sticky"
 * sticks to the top of the viewport while scrolling through the rest of the layout. Only one
 * of the header views is shown at a time, the one matching the content hidden at the top.
 */
class StickyScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context, attrs, android.R.attr.scrollViewStyle) {

    /**
     * Set on init and on UP or CANCEL, and cleared by a DOWN that reaches onTouchEvent. If a
     * gesture's first event here is not a DOWN, for example because a child consumed it, a
     * synthetic DOWN is fed to the superclass first.
     */
    private var forwardTouch: Boolean = false
    /**
     * Horizontal position of the pinned header inside the content child, recomputed only when the
     * pinned header changes.
     */
    private var stickyLeft = 0

    /** The view that is currently pinned to the top region of the viewport. */
    internal var stickyView: View? = null
    /**
     * Always zero or negative. It tells how far the pinned header is pushed above the viewport top
     * by the next header.
     */
    internal var stickyOffset = 0F
    /**
     * Decided on ACTION_DOWN. Once false within a gesture, it stays false until the next DOWN.
     */
    private var stickyTouchActive = false

    /**
     * Follows setClipToPadding once that has been called. Otherwise onLayout forces it to true.
     */
    private var clipPadding = false
    private var clipPaddingSet = false

    private var shadowHeight = 0
    private var shadow: Drawable? = null

    /**
     * Pending posts of this runnable are removed whenever the pinned header is dropped or
     * replaced.
     */
    private val stickyRunnable = StickyInvalidator(this)
    /**
     * addView appends without deduplicating, so a header can appear twice until the next onLayout
     * clears and rebuilds the list.
     */
    private val stickyViews = ArrayList<View>()

    /**
     * Recursively collects all views whose tag contains "sticky". Supports nested instances.
     */
    private fun collectStickyViews(v: View) {
        // A non-group is added only when its own tag matches. A group's own tag is never checked
        // here, only its children's tags.
        if (v !is ViewGroup) {
            val tag = v.tag?.toString() ?: ""
            if (tag.isNotEmpty() && tag.contains("sticky", ignoreCase = false)) {
                stickyViews.add(v)
            }
            return
        }

        var i = 0
        val nbChildren = v.childCount
        while (i < nbChildren) {
            val tagOrNull = v.getChildAt(i).tag
            val tag = tagOrNull?.toString() ?: ""
            // A matching child is added and not descended into, so headers nested inside another
            // header are not collected.
            if (tag.isNotBlank() && tag.contains("sticky", ignoreCase = false)) {
                stickyViews.add(v.getChildAt(i))
                i++
                continue
            }
            if (v.getChildAt(i) is ViewGroup) {
                collectStickyViews(v.getChildAt(i))
            }
            i++
        }
    }

    internal fun getLeftOffset(view: View): Int {
        // Sums left positions up to, but not including, the scroll view's content child. Example:
        // a header at left 16 inside a container at left 24 gives 40. The view must be a
        // descendant of that child, or the cast of a non-View parent fails.
        var offset = view.left
        var v: View = view
        while (v.parent != getChildAt(0)) {
            offset += (v.parent as View).left
            v = v.parent as View
        }
        return offset
    }

    internal fun getRightOffset(view: View): Int {
        var v: View = view
        var offset = v.right
        while (v.parent != getChildAt(0)) {
            offset += (v.parent as View).left
            v = v.parent as View
        }
        return offset
    }

    private fun getTopOffset(view: View): Int {
        var v: View = view
        var offset = v.top
        while (v.parent != getChildAt(0)) {
            // Gives the top position within the content child. Subtracting scrollY turns it into a
            // viewport position.
            offset += (v.parent as View).top
            v = v.parent as View
        }
        return offset
    }

    override fun addView(child: View) {
        super.addView(child)
        collectStickyViews(child)
    }

    override fun addView(child: View, index: Int) {
        super.addView(child, index)
        collectStickyViews(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        collectStickyViews(child)
    }

    override fun addView(child: View, width: Int, height: Int) {
        super.addView(child, width, height)
        collectStickyViews(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        collectStickyViews(child)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (stickyView != null) {
            // The canvas is in scrolled content coordinates. Example: scrollY 500, paddingTop 8
            // with clipping, and stickyOffset -20 draw the header at y 488, which is 20px above
            // the padded top.
            val t = stickyOffset +
                scrollY +
                if (clipPadding) paddingTop else 0

            canvas.save()
            canvas.translate((paddingLeft + stickyLeft).toFloat(), t)
            // The first clip spans the header plus the shadow, so the shadow can be drawn just
            // below the header. In header coordinates the top edge is -stickyOffset, which hides
            // the pushed-up part behind the padding.
            canvas.clipRect(0f,
                if (clipPadding) -stickyOffset else 0f,
                (width - stickyLeft).toFloat(),
                (stickyView?.height?.plus(shadowHeight) ?: 0).toFloat() + 1)

            if (shadow != null) {
                shadow?.setBounds(0, stickyView?.height ?: 0, stickyView?.width ?: 0, (stickyView?.height?.plus(shadowHeight) ?: 0))
                shadow?.draw(canvas)
            }

            // The second clip narrows to the header itself before the header is painted, so the
            // header does not paint over its shadow.
            canvas.clipRect(0f,
                if (clipPadding) -stickyOffset else 0f,
                width.toFloat(),
                stickyView?.height?.toFloat() ?: 0f)
            stickyView?.draw(canvas)
            canvas.restore()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            stickyTouchActive = true
        }
        if (stickyTouchActive) {
            stickyTouchActive = stickyView != null
            if (stickyTouchActive) { // still
                // The touch must fall vertically within the visible part of the painted header and
                // horizontally between its left and right offsets in the content.
                stickyTouchActive =
                    ev.y <= stickyView!!.height + stickyOffset &&
                      ev.x >= getLeftOffset(stickyView!!) &&
                      ev.x <= getRightOffset(stickyView!!)
            }
        } else {
            if (stickyView == null) {
                stickyTouchActive = false
            }
        }
        if (stickyTouchActive) {
            // Moves the touch onto the real header. Example: header top 300, scrollY 500 and
            // offset 0 turn y 10 into -190, which the superclass's scroll adds back to reach
            // content y 310.
            ev.offsetLocation(0F, (scrollY + stickyOffset - getTopOffset(stickyView!!)) * -1)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!clipPaddingSet) {
            clipPadding = true
        }
        // The old header is dropped before the list is rebuilt, so a view removed by relayout is
        // never drawn.
        if (stickyView != null) {
            stickyView = null
            removeCallbacks(stickyRunnable)
        }
        // collect all views whose tag contains "sticky"
        stickyViews.clear()
        collectStickyViews(getChildAt(0))
        // update the currently stickied view
        updateStickyView()
        invalidate()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        updateStickyView()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (stickyTouchActive) {
            // Undoes the shift from dispatchTouchEvent so that scrolling works on the original
            // coordinates.
            ev.offsetLocation(0F, scrollY + stickyOffset - getTopOffset(stickyView!!));
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            forwardTouch = false
        }
        if (forwardTouch) {
            val down = MotionEvent.obtain(ev)
            down.action = MotionEvent.ACTION_DOWN
            super.onTouchEvent(down)
            forwardTouch = false
        }
        if (ev.action == MotionEvent.ACTION_CANCEL ||  ev.action == MotionEvent.ACTION_UP) {
            forwardTouch = true
        }
        return super.onTouchEvent(ev)
    }

    override fun setClipToPadding(clipToPadding: Boolean) {
        super.setClipToPadding(clipToPadding)
        this.clipPadding = clipToPadding
        this.clipPaddingSet = true
    }

    fun setShadowHeight(height: Int) {
        shadowHeight = height
    }

    private fun updateStickyView() {
        var sticky: View? = null
        var next: View? = null
        for (header in this.stickyViews) {
            // Gives the header's top relative to the visible area. Positive means it is still
            // below the top edge.
            val top = getTopOffset(header) - scrollY + if (clipPadding) 0 else paddingTop
            if (top > 0) {
                // Keeps the nearest header that is still below the top edge as the one that pushes
                // the pinned header.
                if (next == null ||
                  top < getTopOffset(next) - scrollY + if (clipPadding) 0 else paddingTop) {
                    next = header
                }
            } else {
                // Of the headers at or above the top edge, keeps the one with the greatest top,
                // which is the one scrolled past most recently.
                if (sticky == null ||
                  top > getTopOffset(sticky) - scrollY + if (clipPadding) 0 else paddingTop) {
                    sticky = header
                }
            }
        }
        val nextView = next
        sticky?.also { s ->
            stickyOffset = if (nextView == null) 0f else
                min(0, getTopOffset(nextView) - scrollY +
                  (if (clipPadding) 0 else paddingTop) - s.height).toFloat()
            if (s !== stickyView) {
                stickyView?.also {
                    stickyView = null
                    removeCallbacks(stickyRunnable)
                }
                stickyLeft = getLeftOffset(s)
                stickyView = s
            }
        } ?: stickyView?.also {
            stickyView = null
            removeCallbacks(stickyRunnable)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ThemeAttrIds.stickyScrollView,
          android.R.attr.scrollViewStyle, 0)
        // The shadow height defaults to 10dp rounded to pixels. Example: density 2.0 gives (20 +
        // 0.5).toInt() = 20.
        shadowHeight = typedArray.getDimensionPixelSize(1, (10 * context.resources.displayMetrics.density + 0.5f).toInt())
        val id = typedArray.getResourceId(0, -1)
        // Without a drawable resource the shadow stays null and dispatchDraw skips it, though
        // shadowHeight still widens the first clip.
        if (id != -1) {
            shadow = context.resources.getDrawable(id)
        }
        typedArray.recycle()
        forwardTouch = true
    }
}
