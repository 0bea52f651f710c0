package feature;

/**
 * Hilt module of the application component (build and analytics configuration). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class ConfigModule {
}
