/*
 * Recursively turns a fragment and its list of child fragments into a FragmentData tree, naming
 * each node through a lookup map.
 */
package app.session2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import config.ConfigHolder;
import app.core.services.AppServices;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FragmentTreeBuilder {
    /**
     * Names the node from map, which gives null when the fragment has no entry, then recurses once
     * per child that has a child fragment manager. Children whose manager is null are dropped
     * rather than added as leaves. Example: root R with children A (has a manager) and B (none)
     * yields R with the single child A, whose subtree comes from A's own list. The list and map
     * are raw types, so a non-Fragment element fails the cast.
     */
    public static FragmentData buildTree(List list, Fragment fragment, HashMap map) {
        FragmentData fragmentData = new FragmentData();
        fragmentData.name = (String) map.get(fragment);
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Fragment fragment2 = (Fragment) it.next();
            // The shared core is created lazily on each iteration if it is still missing.
            if (SdkCore.instance == null) {
                if (AppServices.instance == null) {
                    AppServices.instance = new AppServices();
                }
                AppServices services = AppServices.instance;
                Intrinsics.checkNotNull(services);
                if (ConfigHolder.instance == null) {
                    ConfigHolder.instance = new ConfigHolder();
                }
                ConfigHolder configHolder = ConfigHolder.instance;
                Intrinsics.checkNotNull(configHolder);
                SdkCore.instance = new SdkCore(services, configHolder);
            }
            SdkCore core = SdkCore.instance;
            Intrinsics.checkNotNull(core);
            core.activityRecorder();
            FragmentManager manager = ActivityRecorder.childFragmentManager(fragment2);
            if (manager != null) {
                // The child list must be non-null before it becomes the next recursion level.
                List fragments = manager.c.f();
                Intrinsics.checkNotNullExpressionValue(fragments, "childFragmentManager.fragments");
                arrayList.add(buildTree(fragments, fragment2, map));
            }
        }
        fragmentData.children = arrayList;
        return fragmentData;
    }
}
