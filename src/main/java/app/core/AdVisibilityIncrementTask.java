/*
 * Counts how often each ad id is reported visible and remembers when each id was first seen,
 * capped at 100 distinct ids. The shared map and timestamps live on the owning tracker, so every
 * task for the same tracker updates one common table.
 */
package app.core;

import validation.Validator;
import support.AdCounterMap;

public final class AdVisibilityIncrementTask implements Runnable {
    public final String adId;
    public final long timestamp;
    public final AdTracker owner;

    public AdVisibilityIncrementTask(final AdTracker owner, final String adId, final long timestamp) {
        this.adId = adId;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdTracker self = this.owner;
        // Initialization runs before the id check, so even an empty id still triggers setup before
        // the check throws.
        self.ensureInitialized();
        Validator.requireNonEmpty(this.adId);
        AdCounterMap counters = self.visibleAds;
        // The first timestamp is taken only when the map holds nothing, so it marks the start of
        // the current batch of visible ads.
        if (counters.isEmpty()) {
            self.firstTimestamp = this.timestamp;
        }
        Integer existingCount = (Integer) counters.get(this.adId);
        if (existingCount != null) {
            counters.put(this.adId, existingCount + 1);
        } else if (counters.size >= 100) {
            self.getLogger().warning.log("Too many ads visible");
        } else {
            counters.put(this.adId, 1);
            Long ts = this.timestamp;
            self.timestamps.put(this.adId, ts);
        }
    }
}
