/*
 * Marker quirk with no members, which QuirkRegistry adds on every device.
 */
package app.quirks;

import androidx.camera.core.impl.j0_2;

public final class DefaultQuirk implements j0_2 {
}
