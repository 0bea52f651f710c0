/*
 * Temporal query that extracts a ZoneOffset through ZoneOffset.from, which throws
 * DateTimeException when the temporal carries no offset.
 */
package app.time;

import j$.time.ZoneOffset;
import j$.time.temporal.TemporalAccessor;
import j$.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery<ZoneOffset> {
    public ZoneOffset queryFrom(TemporalAccessor temporal) {
        return ZoneOffset.from(temporal);
    }

}
