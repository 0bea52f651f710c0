/*
 * An empty final implementation of pp.v_2 with no fields or methods.
 */
package app.bundle2;

public final class NoOpSupplier implements pp.v_2 {}
