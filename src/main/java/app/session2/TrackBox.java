package app.session2;

// Container box of type 'trak'
public final class TrackBox extends ContainerBox {

    /**
     * Every instance carries the fixed four-character type "trak" and adds no state.
     */
    public TrackBox() {
        super(new BoxType("trak"));
    }
}
