/*
 * Final class with no fields, methods or constructors of its own; it carries no state or
 * behaviour.
 */
package app.session2;

public final class PlaceholderHolder {
}
