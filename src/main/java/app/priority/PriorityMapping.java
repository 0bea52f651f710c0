/*
 * Maps three e_2 priorities to the integers 0, 1 and 2 and back. The reverse table is built from
 * the forward one once, at class load. Looking up a priority or an integer missing from the tables
 * throws instead of returning a default.
 */
package app.priority;

import K9.e_2;

import app.util4.StringUtils2;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
    public static final SparseArray<e_2> priorityByValue = new SparseArray<>();
    public static final HashMap<e_2, Integer> valueByPriority = new HashMap<>();

    static {
        PriorityMapping.valueByPriority.put(e_2.DEFAULT, 0);
        PriorityMapping.valueByPriority.put(e_2.VERY_LOW, 1);
        PriorityMapping.valueByPriority.put(e_2.HIGHEST, 2);
        // Filling the SparseArray from the map keeps both directions consistent. append accepts
        // keys in any order, because SparseArray falls back to a sorted insert when a key is not
        // the largest so far.
        for (e_2 priority : PriorityMapping.valueByPriority.keySet()) {
            PriorityMapping.priorityByValue.append(PriorityMapping.valueByPriority.get(priority), priority);
        }
    }

    public static int getValue(e_2 priority) {
        Integer value = PriorityMapping.valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known " + "Priority value " + priority);
        }
        return value;
    }

    /**
     * For example, 2 returns HIGHEST, while 3 throws IllegalArgumentException.
     */
    public static e_2 getPriority(int value) {
        e_2 priority = PriorityMapping.priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(StringUtils2.appendInt(value, "Unknown Priority for value "));
        }
        return priority;
    }
}
