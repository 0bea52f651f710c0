/*
 * Injection entry point that BaseInjectedFragment calls on its first attach to fill in a
 * HorecaFormFragment.
 */
package app.identity;

public abstract interface FragmentInjector {
    
    public abstract void inject(app.identity.HorecaFormFragment fragment);
}
