package app.query;

import java.util.ArrayList;
import java.util.List;

/**
 * ScreenQuery that keeps all four builder fields. The items list is the builder's own ArrayList,
 * assigned by reference, so later changes to it show through getItems.
 */
public final class FullQuery implements ScreenQuery {
    public final int limit;
    public final boolean locked;
    public final ArrayList items;
    public final boolean enabled;

    /**
     * limit is stored here, but no ScreenQuery method exposes it.
     */
    public FullQuery(Builder builder) {
        this.limit = builder.limit;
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

    public static final class Builder {
        public int limit;
        public boolean locked;
        public ArrayList items;
        public boolean enabled;
    }
}
