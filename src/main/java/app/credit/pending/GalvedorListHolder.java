package app.credit.pending;

import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment;

import java.util.ArrayList;

/**
 * Pairs an untyped item list with its detail fragment; the list is stored without copying.
 */
public final class GalvedorListHolder {
    public final GalvedorDetailFragment fragment;
    public final ArrayList items;

    public GalvedorListHolder(ArrayList items, GalvedorDetailFragment galvedorDetailFragment) {
        this.items = items;
        this.fragment = galvedorDetailFragment;
    }
}
