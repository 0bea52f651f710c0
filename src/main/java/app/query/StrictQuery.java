/*
 * Exposes a Builder's locked flag, items and enabled flag through ScreenQuery. The constructor
 * keeps the builder's list by reference.
 */
package app.query;

import java.util.List;

public final class StrictQuery implements ScreenQuery {
    public final boolean locked;
    public final List<String> items;
    public final boolean enabled;

    public StrictQuery(Builder builder) {
        this.locked = builder.locked;
        this.items = builder.items;
        this.enabled = builder.enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final List<String> getItems() {
        return this.items;
    }

    /**
     * Defaults give a query that is locked, disabled and has null items unless the fields are
     * changed first.
     */
    public static final class Builder {
        public boolean locked = true;
        public List<String> items = null;
        public boolean enabled = false;
    }
}
