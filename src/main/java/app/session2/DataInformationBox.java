/*
 * A container box tagged "dinf" that adds no behaviour of its own.
 */
package app.session2;

public final class DataInformationBox extends ContainerBox {
    public DataInformationBox() {
        super(new BoxType("dinf"));
    }
}
