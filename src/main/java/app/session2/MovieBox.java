/*
 * A container box tagged "moov", with no behaviour beyond its type.
 */
package app.session2;

public final class MovieBox extends ContainerBox {
    public MovieBox() {
        super(new BoxType("moov"));
    }
}
