/*
 * Filename filter that ignores the directory and accepts a name exactly when FileTypes.isSupported
 * does.
 */
package app.session2;

import app.files.FileTypes;

import java.io.File;
import java.io.FilenameFilter;

public final class FileTypeFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return FileTypes.isSupported(name);
    }
}
