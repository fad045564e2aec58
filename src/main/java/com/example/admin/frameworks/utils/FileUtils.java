/*
 * File helpers. One makes sure a directory path exists. The other reads a whole file into memory
 * and returns it as single-line Base64, giving "" instead of throwing on any problem.
 */
package com.example.admin.frameworks.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 目录存在，或创建成功时为 true；同名文件存在时为 false
     */
    public static boolean createOrExistsDir(String dirPath) {
        if (dirPath == null || dirPath.trim().isEmpty()) {
            return false;
        }
        File dir = new File(dirPath);
        // mkdirs also creates missing parents, for example a/b/c when only a exists. A plain file
        // with that name gives false and is left alone.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * 读取文件内容，转为 Base64 字符串（照片随 json 上传）；文件不可读时为 ""
     */
    public static String readFile(String filePath) {
        // Missing files and directories are turned away before opening, so only a read error
        // reaches the catch.
        if (filePath == null || !new File(filePath).isFile()) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the result on one line, unlike Util.getstream, whose DEFAULT flag
            // breaks lines every 76 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
