package app.navhost.util;

import bazaar.tech.com.navhost.HomeNavHostFragment;

/**
 * Injector for {@link HomeNavHostFragment}, called once when the fragment is attached.
 */
public interface HomeNavListener {
    /**
     * Called at most once per fragment instance, from its first attach.
     */
    void onHomeNavHostAttached(HomeNavHostFragment navHost);
}
