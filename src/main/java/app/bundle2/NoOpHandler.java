/*
 * An implementation of pp.v_2 that declares no members of its own.
 */
package app.bundle2;

public final class NoOpHandler implements pp.v_2 {}
