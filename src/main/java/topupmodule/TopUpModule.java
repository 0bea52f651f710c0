package topupmodule;

/**
 * Hilt module of the application component (top-up bindings). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class TopUpModule {
}
