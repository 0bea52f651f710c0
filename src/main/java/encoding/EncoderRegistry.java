/*
 * Holds encoder maps keyed by class plus a fallback encoder, and writes one object into a byte
 * stream through a stream context built from them. encode looks up the object's class among the
 * object encoders and hands that encoder the context. The value encoders and the fallback are only
 * passed on to the context.
 */
package encoding;

import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class EncoderRegistry {
  public final HashMap objectEncoders;
  public final HashMap valueEncoders;
  public final FallbackEncoder fallbackEncoder;

  public EncoderRegistry(
      HashMap hashMap,
      HashMap hashMap2,
      FallbackEncoder fallbackEncoder) {
    this.objectEncoders = hashMap;
    this.valueEncoders = hashMap2;
    this.fallbackEncoder = fallbackEncoder;
  }

  public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
    // Reads the static state so the context class is initialised before use.
    Object unused = StreamEncoderContext.DEFAULT_STATE;
    // A new context is built on every call, so no stream state carries over from one call to the
    // next.
    StreamEncoderContext context =
        new StreamEncoderContext(
            byteArrayOutputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder);
    // A null object writes nothing and raises no error.
    if (obj != null) {
      // The lookup uses the exact runtime class, so a subclass of a registered type finds no
      // encoder unless it is registered itself.
      Encoder encoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
      if (encoder == null) {
        String message = "No encoder for " + String.valueOf(obj.getClass());
        throw new EncodingException(message);
      }
      encoder.encode(obj, context);
    }
  }

  public static final class EncoderBuilder implements EncoderConfig<EncoderBuilder> {
      /**
       * One shared fallback instance serves as the default.
       */
      public static final FallbackEncoder defaultFallback = new FallbackEncoder();
  }
}
