/*
 * Two static helpers on java.io.File: deleteFile removes a file or a whole folder tree, and
 * createFile makes sure an empty file and its parent folders exist.
 */
package com.zensazo.helper.utils;

import java.io.File;
import java.io.IOException;

/**
 * Resets the file a photo is taken into: the old photo is deleted, an empty file made in its place.
 */
public class FileUtils {

    /**
     * Deletes the file, or a folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        // A null or already missing file counts as deleted.
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children go first because a folder must be empty before File.delete can
                    // remove it. Their results are not checked; only the top-level delete decides
                    // the return value.
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Creates the (empty) file and its folders; returns its path.
     */
    public static String createFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing file is left as it is, so a second call keeps any content.
        if (!file.exists()) {
            file.createNewFile();
        }
        return file.getAbsolutePath();
    }
}
