package adapters;

import ve.l_2;
import ve.o_2;
import ve.s_2;

/**
 * Adapter to nullify any passes to it values and not proceed them with delegate
 * adapter respectively.
 *
 */
public final class NullSafeAdapter<T> extends l_2<T> {
    /**
     * Delegate
     */
    public final l_2<T> delegate;

    /**
     * Ctor.
     */
    public NullSafeAdapter(final l_2<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final T b(final o_2 reader) {
        // A JSON null is consumed here and never reaches the delegate, so the delegate only ever
        // sees non-null tokens.
        if (reader.o() == o_2.b_2.NULL) {
            // The null token must be consumed before returning, or the reader would be left
            // sitting on it for the next read.
            reader.l();

            return null;
        }

        return this.delegate.b(reader);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void d(final s_2 writer, final T value) {
        // A null value is written as a null token, so the delegate is only ever handed non-null
        // values.
        if (value == null)
            writer.k();
        else
            this.delegate.d(writer, value);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        // The text is built from the delegate's own text, so nested wrappers show up in a readable
        // chain.
        return this.delegate + ".nullSafe()";
    }
}
