/*
 * Declares an empty class implementing pp.j_2 that adds no members of its own.
 */
package app.bundle2;

public final class EmptyMarker implements pp.j_2 {
}
