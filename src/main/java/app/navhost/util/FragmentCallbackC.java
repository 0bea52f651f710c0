package app.navhost.util;

public interface FragmentCallbackC {
    /**
     * Called at most once per fragment instance, from its first attach.
     */
    void onCallback(CategoriesNavHostFragment fragment);
}
