package app.campaign2;

/** Marker interface. */
public interface ListenerMarker {
}
