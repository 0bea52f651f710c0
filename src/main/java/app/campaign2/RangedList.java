/*
 * Holds a list together with two int bounds, start and end, all set once in the constructor. The
 * list reference is stored as given rather than copied, and the bounds are not checked.
 */
package app.campaign2;

import java.util.ArrayList;

public final class RangedList {

    public final int start;
    public final int end;

    public final ArrayList items;

    public RangedList(ArrayList items, int start, int end) {
        this.start = start;
        this.end = end;
        this.items = items;
    }
}
