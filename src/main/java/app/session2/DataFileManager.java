/*
 * Manages the files of one data directory: an encrypted payload, a metadata file and an index
 * file, which an archive builder combines. The constructor wires all three to one CipherProvider
 * and hands their File objects to the builder. saveEncrypted gzips and encrypts text into the
 * payload file. buildArchive writes the index, builds the archive, deletes the intermediate inputs
 * and data.zip, and returns the archive file.
 */
package app.session2;

import app.core.CipherProvider;
import files.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.GZIPOutputStream;

import javax.crypto.CipherOutputStream;

import org.json.JSONException;

public final class DataFileManager {
    public final File dataZipFile;
    public final EncryptedPayload encryptedPayload;
    public final MetadataFile metadataFile;
    public final IndexFile indexFile;
    public final ArchiveBuilder archiveBuilder;

    public DataFileManager(File dataDir) {
        this.dataZipFile = new File(dataDir, "data.zip");
        // One cipher instance is shared by the payload, metadata and index files.
        CipherProvider cipher = new CipherProvider();
        this.encryptedPayload = new EncryptedPayload(dataDir, cipher);
        this.metadataFile = new MetadataFile(dataDir, cipher);
        this.indexFile = new IndexFile(dataDir, cipher);
        this.archiveBuilder = new ArchiveBuilder(
                dataDir,
                (File) encryptedPayload.encryptedFile,
                (File) metadataFile.file,
                (File) indexFile.file
        );
    }

    public final File buildArchive() {
        try {
            indexFile.write();
            archiveBuilder.build();
            // Inputs and data.zip are deleted only after build returns, so a failure during
            // writing or building leaves them in place.
            FileUtils.delete(archiveBuilder.dataFile);
            FileUtils.delete(archiveBuilder.metadataFile);
            FileUtils.delete(archiveBuilder.indexFile);
            FileUtils.delete(dataZipFile);
            return archiveBuilder.archiveFile;
        } catch (JSONException | IOException e) {
            // Checked JSON and IO failures reach callers as unchecked exceptions.
            throw new RuntimeException(e);
        }
    }

    public final void saveEncrypted(String content) {
        EncryptedPayload payload = this.encryptedPayload;
        payload.content = content;
        // Gzip the content through the cipher stream, then write the encrypted bytes to the payload file.
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
            try (CipherOutputStream cipherStream = ((CipherProvider) payload.cipher).wrapOutputStream(stream)) {
                // Inner streams close first: gzip writes its trailer through the cipher stream,
                // and the cipher stream's close finishes encryption before the buffer is copied to
                // the file.
                try (OutputStream gzipStream = new GZIPOutputStream(cipherStream)) {
                    // getBytes with no argument uses the platform default charset.
                    gzipStream.write(((String) payload.content).getBytes());
                }
            }
            try (FileOutputStream fileStream = new FileOutputStream((File) payload.encryptedFile)) {
                fileStream.write(stream.toByteArray());
            }
        } catch (IOException e) {
            e.printStackTrace();
            HashMap map = new HashMap<>();
            // The event name becomes "[ EXCEPTION ]".
            String event = "[ #event# ]".replace("#event#", "EXCEPTION");
            map.put("site_of_error", "DataFile::generateFileOnSD() -> catch1");
            map.put("reason", e.getMessage());
            // The failure is logged with its site and message, then rethrown unchecked.
            EventLogger.logEvent(event, map);
            throw new RuntimeException(e);
        }
    }
}
