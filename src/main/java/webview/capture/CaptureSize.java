/*
 * Carries a capture's display density and maximum width, both fixed at construction.
 */
package webview.capture;

public final class CaptureSize {
    public final float density;
    public final int maxWidth;

    public CaptureSize(float density, int maxWidth) {
        this.maxWidth = maxWidth;
        this.density = density;
    }
}
