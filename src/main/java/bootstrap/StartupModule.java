package bootstrap;

/**
 * Hilt module of the application component (start-up bindings). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class StartupModule {
}
