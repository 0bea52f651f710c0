/*
 * Lets a caller be handed a LendingHorecaFormFragment through a single onReady method.
 */
package app.identity;

public interface PendingReadyCallback {
    void onReady(LendingHorecaFormFragment fragment);
}
