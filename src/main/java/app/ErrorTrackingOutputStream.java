/*
 * Wraps a FileOutputStream so that every write, flush and close failure is recorded as hasError on
 * the owning CacheEntryEditor instead of being thrown. Callers therefore see no IOException and
 * must check the owner's flag to learn that data was lost.
 */
package app;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
   public final CacheEntryEditor owner;

   public ErrorTrackingOutputStream(CacheEntryEditor owner, FileOutputStream stream) {
      super(stream);
      this.owner = owner;
   }

   @Override
   public final void close() {
      try {
         this.out.close();
      } catch (IOException e) {
         this.owner.hasError = true;
      }
   }

   @Override
   public final void flush() {
      try {
         this.out.flush();
      } catch (IOException e) {
         this.owner.hasError = true;
      }
   }

   @Override
   public final void write(int value) {
      try {
         this.out.write(value);
      } catch (IOException e) {
         this.owner.hasError = true;
      }
   }

   @Override
   public final void write(byte[] buffer, int offset, int length) {
      try {
         // Forwards the whole range in one call, rather than byte by byte as FilterOutputStream
         // does by default.
         this.out.write(buffer, offset, length);
      } catch (IOException e) {
         this.owner.hasError = true;
      }
   }
}
