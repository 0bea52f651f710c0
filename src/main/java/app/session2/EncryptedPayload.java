/*
 * A holder with two shapes. Built from a directory and a cipher, it names the encrypted file
 * data.gz.aes. Built from a list of track entries, its fields instead hold parallel lists.
 */
package app.session2;

import app.core.CipherProvider;
import samples.SampleList;
import tracks.TrackEntry;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class EncryptedPayload {
    public Object content;
    public final Serializable encryptedFile;
    public final Object cipher;

    public EncryptedPayload(File dataDir, CipherProvider cipher) {
        this.encryptedFile = new File(dataDir, "data.gz.aes");
        this.cipher = cipher;
    }

    public EncryptedPayload(List content) {
        this.content = content;
        this.encryptedFile = new ArrayList(content.size());
        this.cipher = new ArrayList(content.size());

        // Index i of encryptedFile gets a SampleList over entry i's samples, and index i of cipher
        // gets a copy of its sample description.
        for (int i = 0; i < content.size(); i++) {
            Object encryptedFile = this.encryptedFile;
            ((ArrayList) encryptedFile).add(new SampleList((List) ((TrackEntry) content.get(i)).trackInfo.samples));

            Object cipher = this.cipher;
            ((ArrayList) cipher).add(((TrackEntry) content.get(i)).sampleDescription.copy());
        }
    }
}
