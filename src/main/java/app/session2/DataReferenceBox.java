/*
 * A container box of type "dref" whose write puts a header in front of its children: a zero
 * version-and-flags word, then the child count.
 */
package app.session2;

import java.nio.ByteBuffer;
import java.util.HashMap;

public final class DataReferenceBox extends ContainerBox {
    public static final int VERSION = 0;

    static {
        new BoxRegistry();
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("url ", DataEntryUrlBox.class);
        // Forces class initialization.
        int version = ItemInsertAdapter.VERSION;
        map.put("alis", ItemInsertAdapter.class);
        map.put("cios", ItemInsertAdapter.class);
    }

    public DataReferenceBox() {
        super(new BoxType("dref"));
    }

    public static final class BoxRegistry extends FetchProductsContinuation {
    }

    @Override
    public final void write(ByteBuffer buffer) {
        // With three children, this emits 0 and then 3, eight header bytes in all.
        buffer.putInt(0);
        buffer.putInt(this.children.size());
        // The container writes the children after the header, so the count comes first.
        super.write(buffer);
    }
}
