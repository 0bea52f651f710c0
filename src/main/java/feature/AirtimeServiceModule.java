package feature;

/**
 * Hilt module of the application component (airtime services (the session provider behind the airtime API)). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class AirtimeServiceModule {
}
