/*
 * The three camera lens choices, with SELFIE kept apart from FRONT.
 */
package app.camera

enum class CameraLens { FRONT, BACK, SELFIE }
