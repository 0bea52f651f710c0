/*
 * Builds the quirk list once, at class initialization, from Build.BRAND and Build.MODEL compared
 * case-insensitively.
 */
package app.quirks;

import compat.QuirkList;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class QuirkRegistry {
    public static final QuirkList quirks = new QuirkList(QuirkRegistry.getQuirksList());

    private static List getQuirksList() {
        ArrayList quirksList = new ArrayList();
        // A matching device gets HuaweiQuirk ahead of DefaultQuirk.
        if ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "SNE-LX1".equalsIgnoreCase(Build.MODEL) || "HONOR".equalsIgnoreCase(Build.BRAND) && "STK-LX1".equalsIgnoreCase(Build.MODEL)) {
            quirksList.add(new HuaweiQuirk());
        }
        quirksList.add(new DefaultQuirk());
        return quirksList;
    }
}
