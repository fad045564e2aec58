/*
 * Picks camera sizes in two steps. getCameraPreParameters chooses the preview size against the
 * screen's landscape size. getCameraPicParameters then chooses a picture size against that
 * preview, so it should be called second; before that it falls back to the screen size. Both steps
 * share chooseSize, which ranks sizes by how close their ratio is to a target and breaks ties by
 * area.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * 相机参数适配：按屏幕比例选预览尺寸（surfaceWidth/surfaceHeight），按预览比例选拍照尺寸
 * （picWidth/picHeight）。尺寸均为相机的横向宽高。
 */
public class CameraParametersUtils {
    public int surfaceWidth;
    public int surfaceHeight;
    public int picWidth;
    public int picHeight;
    private final int screenWidth;
    private final int screenHeight;

    public CameraParametersUtils(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Taking the max and min makes the sizes landscape whatever the orientation: a 1080x1920
        // portrait display gives 1920 by 1080.
        screenWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        screenHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /** 设置预览方向，并选出与屏幕比例最接近、不超出屏幕的预览尺寸 */
    public void getCameraPreParameters(Camera camera, int rotation, List<Camera.Size> sizes) {
        camera.setDisplayOrientation(rotation);
        int[] size = chooseSize(toArray(sizes), screenWidth, screenHeight);
        surfaceWidth = size[0];
        surfaceHeight = size[1];
    }

    /** 选出与预览比例最接近的最大拍照尺寸；没有可选尺寸时为 0 */
    public void getCameraPicParameters(Camera camera) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
        // A preview size of 0 means no preview size was chosen, so the screen ratio is used
        // instead.
        int width = surfaceWidth > 0 ? surfaceWidth : screenWidth;
        int height = surfaceHeight > 0 ? surfaceHeight : screenHeight;
        // Bounds of Integer.MAX_VALUE / 2 let every size fit, so the result is the largest picture
        // size among those closest to the preview ratio.
        int[] size = chooseSize(toArray(sizes), Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2, width, height);
        picWidth = size[0];
        picHeight = size[1];
    }

    /**
     * Of the {width, height} pairs, the one whose ratio is closest to maxWidth:maxHeight and that
     * fits within maxWidth x maxHeight, the largest of equal ratios; when none fits, the closest
     * ratio regardless of size. {0, 0} when there is none.
     */
    static int[] chooseSize(int[][] sizes, int maxWidth, int maxHeight) {
        return chooseSize(sizes, maxWidth, maxHeight, maxWidth, maxHeight);
    }

    private static int[] chooseSize(int[][] sizes, int maxWidth, int maxHeight, int ratioWidth, int ratioHeight) {
        int[] best = null;
        int[] bestAny = null;
        // The target ratio comes from the separate ratio arguments, so the size limit and the
        // wanted shape can differ.
        double target = (double) ratioWidth / ratioHeight;
        for (int[] size : sizes) {
            // Sizes with a zero or negative side are skipped, which also keeps the ratio division
            // below from dividing by zero.
            if (size[0] <= 0 || size[1] <= 0) {
                continue;
            }
            // bestAny ignores the bounds; it is kept as the fallback when nothing fits.
            if (better(size, bestAny, target)) {
                bestAny = size;
            }
            if (size[0] <= maxWidth && size[1] <= maxHeight && better(size, best, target)) {
                best = size;
            }
        }
        int[] chosen = best != null ? best : bestAny;
        // A fresh array is returned, so callers never hold a reference into the input.
        return chosen == null ? new int[]{0, 0} : new int[]{chosen[0], chosen[1]};
    }

    private static boolean better(int[] size, int[] than, double target) {
        if (than == null) {
            return true;
        }
        double diff = Math.abs((double) size[0] / size[1] - target);
        double thanDiff = Math.abs((double) than[0] / than[1] - target);
        // Ratios within 0.001 count as equal. For a 16:9 target (1.778), 1920x1080 and 1280x720
        // tie and the larger area wins, while 1600x1200 (1.333) loses on ratio.
        if (Math.abs(diff - thanDiff) > 0.001) {
            return diff < thanDiff;
        }
        // Area is computed in long, so large sides cannot overflow the product.
        return (long) size[0] * size[1] > (long) than[0] * than[1];
    }

    private static int[][] toArray(List<Camera.Size> sizes) {
        if (sizes == null) {
            // A null list gives an empty array, and chooseSize then returns {0, 0}.
            return new int[0][];
        }
        int[][] result = new int[sizes.size()][];
        for (int i = 0; i < sizes.size(); i++) {
            Camera.Size size = sizes.get(i);
            result[i] = new int[]{size.width, size.height};
        }
        return result;
    }
}
