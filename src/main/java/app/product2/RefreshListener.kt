/*
 * Single no-argument callback that implementers use to react to a refresh.
 */
package app.product2

interface RefreshListener {
    fun onRefresh()
}
