/*
 * Calls the OtpView's own onClick with its first child, so the field reacts exactly as it would to
 * a real tap.
 */
package actions

import bazaar.tech.com.common.OtpView

/**
 * Posted by an OtpView (kind 1) to its pin field once the view is attached: the field takes focus
 * and the keyboard opens, as a tap on the digit boxes does.
 */
class DelayedAction(private val otpView: OtpView, private val kind: Int) : Runnable {
    override fun run() {
        otpView.onClick(otpView.getChildAt(0))
    }
}
