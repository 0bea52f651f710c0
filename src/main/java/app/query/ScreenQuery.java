/*
 * Read-only view: whether it is locked, whether it is enabled, and its items.
 */
package app.query;

import java.util.List;

/**
 * Shared read view over FullQuery, OcclusionRule and StrictQuery.
 */
public interface ScreenQuery {
    boolean isLocked();
    List<String> getItems();
    boolean isEnabled();
}
