package customer;

/**
 * Hilt module of the application component (customer bindings). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class CustomerModule {
}
