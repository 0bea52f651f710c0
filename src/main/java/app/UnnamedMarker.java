/*
 * Declares no fields or methods and carries no state.
 */
package app;

public final class UnnamedMarker {
}
