/*
 * A full box that writes only its version-and-flags word and is built with no box type.
 */
package app.session2;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DataEntryUrlBox extends FullBox {
    @Override
    public final void write(ByteBuffer byteBuffer) {
        // Masking keeps the low 24 flag bits, so the top version byte is always zero.
        byteBuffer.putInt(this.flags & 0xFFFFFF);
        Charset charset = StandardCharsets.UTF_8;

    }

    protected DataEntryUrlBox() {
        super(null);
    }
}
