/*
 * Marker interface whose recursive bound lets implementers pass their own type as Self.
 */
package app.builder;

public interface SelfTyped<Self extends SelfTyped<Self>> {}
