/*
 * Accepts exactly one value and forwards it to the wrapped stream context, using the field
 * descriptor and inline flag set on this object. A second add of either type throws.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import encoding.ValueEncoderContext;

import java.io.IOException;

public final class SingleValueEncoderContext implements ValueEncoderContext {

    public final StreamEncoderContext context;
    /**
     * Set by the first add and never reset here, so each instance takes one value in its lifetime.
     */
    public boolean hasValue = false;
    public boolean inline = false;
    /**
     * Must be set before add, since it is passed unchanged to the stream context together with the
     * inline flag.
     */
    public FieldDescriptor field;

    public SingleValueEncoderContext(StreamEncoderContext context) {
        this.context = context;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        if (hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.hasValue = true;
            StreamEncoderContext streamContext = this.context;
            FieldDescriptor field = this.field;
            boolean inline = this.inline;
            // The flag is raised before the write, so a write that throws still leaves this
            // context spent.
            streamContext.encodeString(field, value, inline);
            return this;
        }
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        if (hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        } else {
            this.hasValue = true;
            StreamEncoderContext streamContext = this.context;
            FieldDescriptor field = this.field;
            boolean inline = this.inline;
            // Booleans are written as integers: true as 1, false as 0.
            streamContext.encodeInt(field, value ? 1 : 0, inline);
            return this;
        }
    }
}
