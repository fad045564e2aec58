/*
 * Converts raw NV21 camera frames into ARGB pixel arrays for building bitmaps.
 */
package com.kernal.utils;

/**
 * 图像格式转换
 */
public class Utils {

    /**
     * NV21（YUV420SP：先 width*height 个 Y，再交错的 V、U，每 2x2 个像素共用一对）转成 ARGB_8888 像素，
     * 可直接交给 Bitmap.createBitmap(pixels, width, height, ARGB_8888)。
     */
    public static int[] convertYUV420_NV21toARGB8888(byte[] data, int width, int height) {
        // data must hold at least width*height Y bytes followed by the VU plane. One VU row serves
        // two Y rows.
        int size = width * height;
        int[] pixels = new int[size];
        for (int j = 0; j < height; j++) {
            // Start of the VU row for image row j. For width 4 and height 2, size is 8, so rows 0
            // and 1 both read from index 8.
            int uvRow = size + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                int y = data[j * width + i] & 0xff;
                // Clearing the low bit makes each even/odd column pair share a VU pair. In the 4x2
                // example, pixel (3,1) reads V at index 10 and U at index 11.
                int uvIndex = uvRow + (i & ~1);
                int v = (data[uvIndex] & 0xff) - 128;
                int u = (data[uvIndex + 1] & 0xff) - 128;
                // Coefficients of the usual full-range YCbCr-to-RGB conversion. Results are
                // clamped; for example y=250 and v=20 give r=250+28=278, which becomes 255.
                int r = clamp(y + (int) (1.402f * v));
                int g = clamp(y - (int) (0.344f * u + 0.714f * v));
                int b = clamp(y + (int) (1.772f * u));
                // Alpha is always fully opaque, with R, G and B packed in the low three bytes.
                pixels[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return pixels;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
