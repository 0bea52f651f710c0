/*
 * Declares a method-less interface, so implementers take on no behaviour through it.
 */
package app.identity;

public interface OnboardingCallback {
}
