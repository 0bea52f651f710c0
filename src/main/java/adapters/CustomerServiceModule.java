package adapters;

/**
 * Hilt module of the application component (customer services). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class CustomerServiceModule {
}
