/*
 * Builds a clef box whose content is the full-box flags followed by width and height as
 * fixed-point numbers.
 */
package app.session2;

import java.nio.ByteBuffer;

public class ClefAtom extends FullBox {
    public float width;
    public float height;

    public ClefAtom(BoxType boxType, int i, int i2) {
        super(boxType);
        this.height = i2;
        this.width = i;
    }

    // Width and height are written as 16.16 fixed-point values.
    @Override
    public final void writeContent(ByteBuffer byteBuffer) {
        // Only the low 24 bits of flags are written, so the leading byte is always zero; for
        // example, width 1920 becomes 1920 × 65536 = 125829120.
        byteBuffer.putInt(this.flags & 16777215);
        byteBuffer.putInt((int) (65536.0f * this.width));
        byteBuffer.putInt((int) (this.height * 65536.0f));
    }

    public ClefAtom() {
        super(new BoxType("clef"));
    }

    public ClefAtom(int i, int i2) {
        this();
        this.width = (float) i;
        this.height = (float) i2;
    }

    public ClefAtom(BoxType boxType) {
        super(boxType);
    }
}
