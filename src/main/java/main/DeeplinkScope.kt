/*
 * A fun interface, so any lambda that takes the link string can serve as a DeeplinkScope.
 */
package main

/**
 * Where deep links resolved outside the app's own link parsing (Singular links) are handed over
 * to be opened.
 */
fun interface DeeplinkScope {
    fun open(deeplink: String)
}
