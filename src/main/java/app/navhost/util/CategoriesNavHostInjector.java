/*
 * Hook that receives a CategoriesNavHostFragment so an implementation can act on it.
 */
package app.navhost.util;

public interface CategoriesNavHostInjector {
    /**
     * Called at most once per fragment instance, from its first attach.
     */
    void onCallback(CategoriesNavHostFragment fragment);
}
