/*
 * Orders sizes by pixel area, ascending, or descending when the flag is set.
 */
package app.util9;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator<Size> {
    @Override
    public final int compare(Size o1, Size o2) {
        // Long products avoid int overflow; 1920x1080 against 1280x720 gives 1.
        int s = Long.signum(((long)o1.getWidth() * o1.getHeight()) - ((long)o2.getWidth() * o2.getHeight()));
        return descending ? -s : s;
    }

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    public final boolean descending;
}
