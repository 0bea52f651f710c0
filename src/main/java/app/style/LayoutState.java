/*
 * Holds a root LayoutNode, four integer margins and a map of SettingValue entries keyed by label.
 * The copy constructor copies the root reference and the margins, then rebuilds the map through
 * copyFrom so each copy holds its own SettingValue objects. Two static helpers append one "name:
 * value,\n" line to a StringBuilder.
 */
package app.style;

import app.settings.SettingValue;

import layout.LayoutNode;

import java.util.HashMap;
import java.util.Iterator;

public final class LayoutState {
    public LayoutNode root = null;
    public int marginStart = 0;
    public int marginEnd = 0;
    public int marginTop = 0;
    public int marginBottom = 0;
    public final HashMap<String, SettingValue> entries = new HashMap<>();

    public LayoutState() {
    }

    /**
     * Appends nothing for NaN. For example f = 1.5 and str "width" appends "width: 1.5,\n".
     */
    public static void appendFloatField(float f, String str, StringBuilder sb) {
        if (Float.isNaN(f)) {
            return;
        }
        sb.append(str);
        sb.append(": ");
        sb.append(f);
        sb.append(",\n");
    }

    /**
     * Has no sentinel check, so Integer.MIN_VALUE is written like any other number.
     */
    public static void appendIntField(StringBuilder sb, String str, int i) {
        sb.append(str);
        sb.append(": ");
        sb.append(i);
        sb.append(",\n");
    }

    /**
     * Clears this map, then adds a new SettingValue for each source entry, copying its label,
     * type, int value and float value. A null source throws NullPointerException before anything
     * is cleared. Entries are rekeyed by their own label, so two with the same label leave only
     * the last one iterated.
     */
    public final void copyFrom(LayoutState layoutState) {
        layoutState.getClass();
        HashMap<String, SettingValue> hashMap = this.entries;
        hashMap.clear();
        Iterator<SettingValue> it = layoutState.entries.values().iterator();
        while (it.hasNext()) {
            SettingValue next = it.next();
            String str = next.label;
            SettingValue settingValue = new SettingValue();
            settingValue.intValue = Integer.MIN_VALUE;
            settingValue.floatValue = Float.NaN;
            settingValue.label = str;
            settingValue.type = next.type;
            settingValue.intValue = next.intValue;
            settingValue.floatValue = next.floatValue;
            hashMap.put(str, settingValue);
        }
    }

    public LayoutState(LayoutNode node) {
        this.root = node;
    }

    public LayoutState(LayoutState layoutState) {
        // root is the same LayoutNode reference as the source's, while the entries are rebuilt by
        // copyFrom.
        this.root = layoutState.root;
        this.marginStart = layoutState.marginStart;
        this.marginEnd = layoutState.marginEnd;
        this.marginTop = layoutState.marginTop;
        this.marginBottom = layoutState.marginBottom;
        copyFrom(layoutState);
    }
}
