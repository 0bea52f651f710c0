/*
 * Lets a caller receive a ProfessionalPendingFragment through its single onPendingFragment method.
 */
package app.identity;

import com.tech.bazaar.onboarding.view.corporate.ProfessionalPendingFragment;

public interface ProfessionalPendingCallback {

    void onPendingFragment(ProfessionalPendingFragment fragment);
}
