package app.credit.pending;

/**
 * Injection entry point for GalvedorDetailFragment2.
 */
public interface AudioFragmentInjector {
    void inject(GalvedorDetailFragment2 fragment);
}
