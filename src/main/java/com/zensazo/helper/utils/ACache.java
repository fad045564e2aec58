/*
 * Reads and deletes byte blobs kept as files in a folder named ACache inside the app's cache
 * directory. get builds an instance for that folder and creates the folder when it is absent.
 * Every lookup maps a key to one file through file(key), so getAsBinary and remove always agree on
 * the location. Nothing in this class writes entries.
 */
package com.zensazo.helper.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A small cache on disk (the app's cache folder, "ACache"): one file per key, read back as bytes
 * (for example a video's thumbnail under its record id).
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "ACache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new ACache(dir);
    }

    private File file(String key) {
        // The file name is the key's hashCode in decimal, so any key text maps to a valid file
        // name without escaping.
        return new File(cacheDir, String.valueOf(key == null ? "" : key.hashCode()));
    }

    /**
     * The bytes kept under key, null when there are none.
     */
    public byte[] getAsBinary(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked for, so the loop keeps filling from offset
            // read until the array is full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            // A read error is reported as null, the same as a missing entry.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public boolean remove(String key) {
        // Returns File.delete's result, so it is also false when nothing was stored under the key.
        return file(key).delete();
    }
}
