package app.credit.pending;

import com.tech.bazaar.onboarding.view.retail.GalvedorDetailFragment;

/**
 * Callback that hands over a GalvedorDetailFragment.
 */
public interface GalvedorDetailCallback {
    void onGalvedorDetail(GalvedorDetailFragment galvedorDetailFragment);
}
