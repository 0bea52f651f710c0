package feature;

/**
 * Hilt module of the application component (feature bindings). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class FeatureModule {
}
