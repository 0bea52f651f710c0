/*
 * Box whose content is an existing byte buffer, written through AtomWriter under the given
 * four-character type.
 */
package app.session2;

import java.nio.ByteBuffer;

public final class RawBufferAtom extends Atom {
    public final ByteBuffer buffer;

    public RawBufferAtom(BoxType fourcc, ByteBuffer buffer) {
        super(fourcc);
        this.buffer = buffer;
    }

    @Override
    public final void writeContent(ByteBuffer buffer) {
        AtomWriter.write(buffer, this.buffer);
    }
}
