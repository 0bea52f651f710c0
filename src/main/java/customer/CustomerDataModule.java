package customer;

/**
 * Hilt module of the application component (customer data bindings). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class CustomerDataModule {
}
