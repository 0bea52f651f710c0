/*
 * Declares a binder interface type with no methods beyond those of IInterface.
 */
package app.maps.internal;

import android.os.IInterface;

public interface EmptyMapInterface extends IInterface {
}
