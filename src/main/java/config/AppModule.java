package config;

/**
 * Hilt module of the application component (app-wide bindings (dispatchers, database, user configs, UXCam analytics)). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class AppModule {
}
