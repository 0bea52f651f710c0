/*
 * Stores a new payment-methods value and refreshes the list only when a previously set value
 * differs from it.
 */
package app.core;

public final class ConfigChangeTask implements Runnable {
    public AppMeasurement owner;
    public String value;

    @Override
    public final void run() {
        AppContextHolder ctx = (AppContextHolder) this.owner.holder;
        PaymentMethodList pmList = ctx.getPaymentMethods();
        // A null previous value counts as unchanged, so the first assignment sets the value
        // without a refresh.
        boolean isChanged = pmList.value != null && !pmList.value.equals(this.value);
        pmList.value = this.value;
        if (isChanged) {
            ctx.getPaymentMethods().refresh();
        }
    }
}
