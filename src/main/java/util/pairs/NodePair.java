/*
 * Holds two ArrayList references in final fields; the lists are stored as given, not copied, so
 * their contents can still change.
 */
package util.pairs;

import java.util.ArrayList;

public final class NodePair {
    public final ArrayList second;
    public final ArrayList first;

    public NodePair(final ArrayList first, final ArrayList second) {
        this.first = first;
        this.second = second;
    }
}
