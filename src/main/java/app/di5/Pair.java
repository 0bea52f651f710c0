/*
 * Holds two object references, payload and loader, fixed at construction.
 */
package app.di5;

public final class Pair {
    public final Object payload;

    public final Object loader;

    public Pair(Object payload, Object loader) {
        this.payload = payload;
        this.loader = loader;
    }
}
