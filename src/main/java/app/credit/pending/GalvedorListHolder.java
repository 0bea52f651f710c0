package app.credit.pending;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment;

import java.util.ArrayList;

/**
 * Pairs an untyped item list with its detail fragment; the list is stored without copying. As the
 * tabs' configuration each tab takes its title from the list and tracks its clicks.
 */
public final class GalvedorListHolder implements TabLayoutMediator.TabConfigurationStrategy {
    public final GalvedorDetailFragment fragment;
    public final ArrayList items;

    public GalvedorListHolder(ArrayList items, GalvedorDetailFragment galvedorDetailFragment) {
        this.items = items;
        this.fragment = galvedorDetailFragment;
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText((String) items.get(position));
        tab.view.setOnClickListener(new CreditTabClickListener(fragment, items, position));
    }
}
