package com.tech.bazaar.onboarding.anim

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import app.progress.anim.DotAnimatorUpdateListener
import app.progress.anim.ScaleAnimatorUpdateListener

/**
 * A custom view that displays a dot-based progress animation.
 * The view consists of multiple dots that animate in a sequence to indicate progress.
 * Each dot scales up and down with a specified start and end scale,
 * creating a pulsating effect.
 *
 * Usage:
 * - `dotSize`: Diameter of each dot.
 * - `dotMargin`: Space between each dot.
 * - `dotCount`: Number of dots.
 * - `startScale` and `endScale`: Scale animation range for the dots.
 * - `animationDuration`: Total duration of the progress animation.
 *
 */
class DotProgressBar(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_STATE: Int = View.VISIBLE
    }

    /**
     * Converts dp to pixels: 2dp times densityDpi / 160, so 320 dpi gives 4 px.
     */
    private val dotMargin = (context.resources.displayMetrics.densityDpi / 160f * 2).toInt()
    private val dotSize = (context.resources.displayMetrics.densityDpi / 160f * 4).toInt()
    val dotCount: Int = 3
    val dotAnimators = ArrayList<ValueAnimator>()
    private val animationDuration = 1000L
    private val startScale = 0.5f
    private val endScale = 1f
    private val dotDrawableRes = R.drawable.ic_dot
    private lateinit var dotProgressBar: LinearLayout
    @JvmField
    var progressAnimator: ValueAnimator? = null

    init {
        // Clipping is off so dots scaled above their bounds are not cut at the edges.
        clipChildren = false
        clipToPadding = false

        // Order matters: the container must exist before dots are added, and the dot animators
        // before the sequence animator drives them.
        createDotContainer()
        setupDotViews()
        setupProgressAnimator()
    }

    /**
     * The loop runs only while visible; any other state cancels it so it stops updating.
     */
    override fun setVisibility(visibility: Int) {
        when (visibility) {
            VISIBLE -> progressAnimator?.start()
            else -> progressAnimator?.cancel()
        }
        super.setVisibility(visibility)
    }

    private var resumeOnAttach = false

    override fun onDetachedFromWindow() {
        resumeOnAttach = progressAnimator?.isStarted == true
        progressAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach && visibility == VISIBLE) progressAnimator?.start()
        resumeOnAttach = false
    }

    /**
     * Creates the `LinearLayout` that holds the dot views.
     */
    private fun createDotContainer() {
        dotProgressBar = LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            clipChildren = false
            clipToPadding = false
        }
        addView(dotProgressBar)
    }

    /**
     * Sets up the views for each dot in the progress bar.
     * Each dot is a `View` with a scale animation.
     */
    private fun setupDotViews() {
        dotAnimators.clear()

        // Create the dots and their animations
        for (i in 0 until dotCount) {
            val dot = View(context).apply {
                // Each view is twice dotSize on a side, so 4dp gives an 8dp dot plus margins.
                layoutParams = LayoutParams(dotSize * 2, dotSize * 2).apply {
                    setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
                }
                scaleX = startScale
                scaleY = startScale
                setBackgroundResource(dotDrawableRes)
            }

            dotProgressBar.addView(dot)

            // Create the scale-up animation for each dot
            val dotAnimator = ValueAnimator.ofFloat(startScale, endScale).apply {
                addUpdateListener(ScaleAnimatorUpdateListener(dot))
                // Each dot gets a third of the cycle, about 333 ms at 1000 ms and three dots.
                duration = animationDuration / dotCount
                // One repeat in REVERSE scales up then back down, so one pass takes twice the
                // duration.
                repeatCount = 1 // Reverse after scaling up
                repeatMode = ValueAnimator.REVERSE
                interpolator = LinearInterpolator()
            }

            dotAnimators.add(dotAnimator)
        }
    }

    /**
     * Sets up the progress animation for the overall progress bar, controlling the sequence of
     * dot animations.
     */
    private fun setupProgressAnimator() {
        // Cancels any earlier animator so calling this again leaves only one running.
        progressAnimator?.cancel()

        // Animates values 0 through dotCount over the cycle, looping forever until cancelled.
        progressAnimator = ValueAnimator.ofInt(0, dotCount).apply {
            addUpdateListener(DotAnimatorUpdateListener(this@DotProgressBar))
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = animationDuration
            interpolator = LinearInterpolator()
        }
    }
}
