/*
 * Defers work on a captured list, and the kind tag picks between a helper call and reading the
 * first element.
 */
package app.dispatch3;

import app.ka_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MessageListThunk implements Function0 {
    public final int kind;
    public final List items;

    public MessageListThunk(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ka_2.c(items);
            default:
                // items.get(0) throws IndexOutOfBoundsException on an empty list, and the element
                // must be an xp.p_2.
                return ((xp.p_2) items.get(0)).i();

        }
    }
}
