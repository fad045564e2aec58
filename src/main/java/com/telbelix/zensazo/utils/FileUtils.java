/*
 * Measures file sizes and formats a byte count into B, KB, MB or GB text.
 */
package com.telbelix.zensazo.utils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File sizes for the upload screens.
 */
public class FileUtils {

    /**
     * The size of a file in bytes, 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        return file.length();
    }

    /**
     * A byte count as text: 512B, 1.50KB, 2.00MB, 1.00GB.
     */
    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Each unit is a step of 1024. Example: 1536 is not under 1024 but is under 1048576, so it
        // becomes 1536/1024 = 1.5, formatted as "1.50KB".
        if (fileS < 1024) {
            return fileS + "B";
        } else if (fileS < 1048576) {
            return df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            return df.format((double) fileS / 1048576) + "MB";
        }
        return df.format((double) fileS / 1073741824) + "GB";
    }
}
