/*
 * Serializable type with no fields, only a fixed serialVersionUID.
 */
package app.database;

import java.io.Serializable;

public final class SerialMarker
implements Serializable {
    private static final long serialVersionUID = 1888039726372206411L;
}
