/*
 * Mutable transform settings that default to identity: unit scale, no translation or rotation,
 * camera distance 8 and the default ambient color.
 */
package app.graphics

import app.color.ColorDefaults

class GraphicsParams {
    var scaleX: Float = 1.0f
    var scaleY: Float = 1.0f
    var translationX: Float = 0.0f
    var translationY: Float = 0.0f
    var rotationX: Float = 0.0f
    var rotationY: Float = 0.0f
    var rotation: Float = 0.0f
    var cameraDistance: Float = 8.0f
    var ambientColor: Long = ColorDefaults.DEFAULT_VALUE
}
