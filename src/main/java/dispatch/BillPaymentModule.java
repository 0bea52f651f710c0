package dispatch;

/**
 * Hilt module of the application component (bill payment storage (the encrypted bill payment database)). ComponentApplication creates one instance
 * and hands it to AppComponent, whose providers read it.
 */
public final class BillPaymentModule {
}
