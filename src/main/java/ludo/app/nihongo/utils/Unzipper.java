/*
 * Reads the zip entry by entry, checks that each one lands under the target folder, then creates
 * folders or writes the file's bytes. Any IOException stops extraction and leaves the files
 * already written in place.
 */
package ludo.app.nihongo.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip file into a folder, keeping the paths inside the zip.
 */
public class Unzipper {
    private final String zipPath;
    private final String targetDir;

    public Unzipper(String zipPath, String targetDir) {
        this.zipPath = zipPath;
        this.targetDir = targetDir;
    }

    public void extract() throws IOException {
        File target = new File(targetDir);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(target, entry.getName());
                // The added separator stops a sibling folder from passing: with target /a/phrase,
                // ../phrase2/x resolves to /a/phrase2/x, which starts with /a/phrase but not with
                // /a/phrase/.
                if (!file.getCanonicalPath().startsWith(target.getCanonicalPath() + File.separator)) {
                    throw new IOException("Entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // A file entry may come without a folder entry before it, so its parents are made
                // here.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(zip, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int length;
        // read returns -1 at the end of the current entry, so each copy stops at its own entry.
        while ((length = in.read(buffer)) > 0) {
            out.write(buffer, 0, length);
        }
    }
}
