/*
 * Marker quirk with no members, which QuirkRegistry adds only for the two brand and model pairs it
 * checks.
 */
package app.quirks;

import androidx.camera.core.impl.j0_2;

public final class HuaweiQuirk implements j0_2 {
}
