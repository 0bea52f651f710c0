/*
 * Declares an empty marker interface, so implementing it adds a tag and no methods.
 */
package app.contracts;

public interface WritableMarker {}
