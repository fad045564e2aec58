/*
 * Turns picked Uris into paths and splits file names off paths. File Uris use their own path.
 * Content Uris use the media DATA column, and any failure gives null.
 */
package com.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件路径与文件名
 */
public class FileUtils {

    /**
     * 选取的图片 Uri 转成文件路径：file:// 取其路径，content:// 查询媒体库的 DATA 列；查不到时为 null。
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                // This works only for providers that expose the DATA column. Others give no column
                // or no row, and the result is null.
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // getColumnIndex returns -1 when the provider lacks the column.
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (RuntimeException e) {
                // Provider errors are logged and swallowed, so the caller only sees null.
                e.printStackTrace();
            } finally {
                // The cursor is closed on every path, including the early return inside try.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /** 路径中最后一个 "/" 之后的文件名，如 "/a/b/c.jpg" -> "c.jpg" */
    public static String getFileName(String filePath) {
        if (filePath == null) {
            return "";
        }
        int index = filePath.lastIndexOf('/');
        // A path without "/" is returned whole, and "/a/b/" gives "".
        return index < 0 ? filePath : filePath.substring(index + 1);
    }

    /** 扩展名（不含 "."），如 "c.jpg" -> "jpg"；没有时为 "" */
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int index = fileName.lastIndexOf('.');
        // Only the last dot counts, so "a.tar.gz" gives "gz". A name ending in "." gives "".
        return index < 0 || index == fileName.length() - 1 ? "" : fileName.substring(index + 1);
    }
}
