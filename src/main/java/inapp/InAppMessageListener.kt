/*
 * A one-method callback that lets an implementer record that an in-app message appeared.
 */
package inapp

/** Told when an in-app message has been shown; implemented by the hosting activity. */
interface InAppMessageListener {
    fun markInAppShown()
}
