/*
 * Injection target that HiltProfileNavHostFragmentBase casts its generated component to.
 */
package app.navhost.util;

public interface ProfileNavHostInjector {
    /**
     * Called at most once per fragment instance, from its first attach.
     */
    void onCallback(ProfileNavHostFragment fragment);
}
