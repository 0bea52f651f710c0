/*
 * Another marker interface extending j0_2 that adds no members.
 */
package app.quirks;

import androidx.camera.core.impl.j0_2;

public interface QuirkSpec extends j0_2 {
}
