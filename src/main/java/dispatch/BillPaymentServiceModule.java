package dispatch;

/**
 * Hilt module of the application component (bill payment services (the bill payment API factory)). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class BillPaymentServiceModule {
}
