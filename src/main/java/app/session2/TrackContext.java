/*
 * An immutable grouping of a track, its sample table and its chunk table, set once through the
 * constructor and exposed as final fields.
 */
package app.session2;

import gestures.GestureRecord;

public final class TrackContext {
    public final ChunkTable chunkTable;
    public final TouchGestureListener track;
    public final GestureRecord sampleTable;

    public TrackContext(TouchGestureListener track, GestureRecord sampleTable, ChunkTable chunkTable) {
        this.track = track;
        this.sampleTable = sampleTable;
        this.chunkTable = chunkTable;
    }

}
