/*
 * Extends GraphicsObserver with a layout callback, whose info may be null, and a tick callback.
 */
package app.graphics

import app.layout.LayoutInfo

interface GraphicsListener : GraphicsObserver {
    fun onLayout(layoutInfo: LayoutInfo?)
    fun onTick(value: Long)
}
