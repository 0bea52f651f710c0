package resources;

/**
 * Hilt module of the application component (the string provider over the app's resources). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class StringModule {
}
