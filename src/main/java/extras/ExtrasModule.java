package extras;

/**
 * Hilt module of the application component (extra bindings). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class ExtrasModule {
}
