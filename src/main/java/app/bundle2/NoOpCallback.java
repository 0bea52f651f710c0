/*
 * Declares an empty pp.b_2 implementation; BundleActionLambda kind 0 only checks its type.
 */
package app.bundle2;

public final class NoOpCallback implements pp.b_2 {
}
