package app.credit.pending;

/**
 * Injection entry point for FenriMexFragment.
 */
public interface AppSheetInjector {
    void inject(FenriMexFragment idCardFragment);
}
