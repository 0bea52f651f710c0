/*
 * Tracks one edit of a disk cache entry and opens the output stream for its value file. Calls on
 * the stream are wrapped so that I/O failures set hasError on this editor instead of throwing.
 */
package app;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class CacheEntryEditor {
   /**
    * Set by ErrorTrackingOutputStream when a write, flush or close fails.
    */
   public boolean hasError;
   public final DiskLruCache cache;
   public final DiskLruEntry entry;
   /**
    * Null when the entry is already readable; otherwise it has one flag per cache value, marking
    * which values this edit has produced.
    */
   public final boolean[] written;

   public CacheEntryEditor(DiskLruCache cache, DiskLruEntry entry) {
      this.cache = cache;
      this.entry = entry;
      boolean[] written;
      if (entry.readable) {
         written = null;
      } else {
         written = new boolean[DiskLruCache.getValueCount(cache)];
      }

      this.written = written;
   }

   public final OutputStream newOutputStream() {
      DiskLruCache cache = this.cache;
      // Only index 0 is ever opened, so a cache whose valueCount is zero or less has no valid
      // slot.
      if (cache.valueCount <= 0) {
         throw new IllegalArgumentException("Expected index 0 to be greater than 0 and less than the maximum value count of "
               + this.cache.valueCount);
      }

      ErrorTrackingOutputStream result;
      // Locking on the cache keeps the editor check and the file opening consistent with other
      // editors of the same cache.
      synchronized(cache) {
         DiskLruEntry entry = this.entry;
         // An editor that is no longer the entry's current editor must not write, since another
         // edit has taken over.
         if (entry.currentEditor != this) {
            throw new IllegalStateException();
         }

         if (!entry.readable) {
            // Records that value 0 was written for an entry that is not yet readable.
            this.written[0] = true;
         }

         File file = entry.getDirtyFile(0);
         FileOutputStream stream;
         try {
            stream = new FileOutputStream(file);
         } catch (FileNotFoundException e) {
            // The cache directory may have been removed; recreate it and retry once.
            this.cache.directory.mkdirs();
            try {
               stream = new FileOutputStream(file);
            } catch (FileNotFoundException e1) {
               // If opening fails a second time, the returned stream lets the caller write without
               // error but keeps nothing.
               return DiskLruCache.NULL_OUTPUT_STREAM;
            }
         }

         result = new ErrorTrackingOutputStream(this, stream);
      }

      return result;
   }
}
