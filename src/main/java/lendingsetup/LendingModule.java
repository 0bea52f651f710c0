package lendingsetup;

/**
 * Hilt module of the application component (lending bindings). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class LendingModule {
}
