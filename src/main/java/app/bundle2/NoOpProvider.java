/*
 * An empty final implementation of pp.w_2 with no fields or methods.
 */
package app.bundle2;

public final class NoOpProvider implements pp.w_2 {}
