/*
 * Closes a fixed array of input streams in order. Null slots are skipped, and checked exceptions
 * from a close are ignored so the remaining streams still get closed.
 */
package app;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class StreamsCloser implements Closeable {
   public final InputStream[] streams;

   public StreamsCloser(InputStream[] streams) {
      this.streams = streams;
   }

   @Override
   public final void close() {
      InputStream[] streams = this.streams;
      int length = streams.length;

      for(int i = 0; i < length; ++i) {
         InputStream stream = streams[i];
         // Reads the shared cache charset; the value itself is not used here.
         Charset charset = DiskCacheUtils.CHARSET;
         if (stream != null) {
            try {
               stream.close();
            } catch (RuntimeException e) {
               // A RuntimeException is rethrown immediately, which leaves any later streams in the
               // array unclosed.
               throw e;
            } catch (Exception e) {
            }
         }
      }

   }
}
