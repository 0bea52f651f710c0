/*
 * Exposes an OcclusionRuleBuilder's items and enabled flag through the ScreenQuery interface. The
 * items list is the builder's own list, held by reference, so later edits to it show through
 * getItems.
 */
package app.query;

import java.util.ArrayList;
import java.util.List;

/**
 * ScreenQuery that can never be locked: isLocked returns false whatever the builder holds.
 */
public final class OcclusionRule implements ScreenQuery {
    public final ArrayList items;
    public final boolean enabled;

    public OcclusionRule(OcclusionRuleBuilder builder) {
        this.items = builder.items;
        this.enabled = builder.enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isLocked() {
        return false;
    }

    @Override
    public final List<String> getItems() {
        return this.items;
    }

    /**
     * Defaults give a rule with null items that is disabled until the fields are set.
     */
    public static final class OcclusionRuleBuilder {
        public ArrayList items = null;
        public boolean enabled = false;
    }
}
