package storage;

/**
 * Hilt module of the application component (airtime storage (the airtime value provider)). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class AirtimeModule {
}
