/*
 * Photo helpers: scale a bitmap, write it as a PNG inside a folder, delete a file by folder and
 * name, and turn Base64 text back into a bitmap. Saving appends ".png" to photoName, but deleting
 * uses photoName exactly as given. To delete a saved photo, pass the name with ".png".
 */
package com.example.admin.frameworks.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具：缩放、保存、删除、Base64 解码
 */
public class ImageTools {

    /** 缩放到给定宽高 */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        // Math.max(1, …) keeps a zero or negative size away from createScaledBitmap, which rejects
        // sizes below 1. The last argument turns on filtering for smoother scaling.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /**
     * 保存为 path/photoName.png，返回该文件（写入失败时文件可能不存在）
     */
    public static File savePhotoToSDCard(Bitmap photoBitmap, String path, String photoName) {
        File dir = new File(path);
        if (!dir.exists()) {
            // The mkdirs result is not checked. If the folder cannot be made, opening the stream
            // throws and lands in the catch.
            dir.mkdirs();
        }
        File photoFile = new File(path, photoName + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(photoFile);
            // The stream is opened before the bitmap is checked, so a null bitmap or a failed
            // compress leaves an empty file. PNG is lossless, so the quality value 100 has no
            // effect.
            if (photoBitmap != null && photoBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
            }
        } catch (IOException e) {
            photoFile.delete();
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return photoFile;
    }

    /** 删除 path 下名为 photoName 的文件 */
    public static void deletePhotoAtPathAndName(String path, String photoName) {
        if (photoName == null || photoName.isEmpty()) {
            return;
        }
        File file = new File(path, photoName);
        if (file.isFile()) {
            file.delete();
        }
    }

    /** Base64 字符串转成图片，无法解码时为 null */
    public static Bitmap stringtoBitmap(String string) {
        try {
            // Bad Base64 makes decode throw IllegalArgumentException, which is caught below. Bytes
            // that decode but are not an image make decodeByteArray return null too.
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
