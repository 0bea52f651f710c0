/*
 * Four choices for where a picked image may come from.
 */
package picker

enum class ImageSource {
    GALLERY,
    CAMERA,
    BOTH,
    BOTH_WITH_CUSTOM
}
