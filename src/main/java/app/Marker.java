/*
 * Declares no members, so implementing it adds a type but no methods.
 */
package app;

public abstract interface Marker {
}
