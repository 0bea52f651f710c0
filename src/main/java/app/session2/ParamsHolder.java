/*
 * A mutable node holding a name and a parameter map, linked through next, with helpers to reset
 * the map and unlink.
 */
package app.session2;

import java.util.HashMap;

public final class ParamsHolder {
    public ParamsHolder next;

    public String name;

    public HashMap params;

    public final void resetParams() {
        params = new HashMap();
    }

    public final void clearNext() {
        next = null;
    }
}
