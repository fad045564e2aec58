/*
 * Keeps its results in public static fields, so setScreenSize must run before
 * getCameraPreParameters. Both the preview choice and the surface size read srcWidth and
 * srcHeight, which stay 0 until then. choosePreview and fitSurface are pure helpers that hold the
 * arithmetic.
 */
package com.kernal.bankcard.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.List;

/**
 * 扫描相机的尺寸设置（横屏）：屏幕尺寸 srcWidth x srcHeight，预览尺寸 preWidth x preHeight（相机支持的、
 * 比例最接近屏幕的最大尺寸），取景面 surfaceWidth x surfaceHeight（按预览比例放进屏幕）。
 */
public class CameraSetting {
    public static int srcWidth;
    public static int srcHeight;
    public static int preWidth;
    public static int preHeight;
    public static int surfaceWidth;
    public static int surfaceHeight;

    /** 隐藏虚拟按键，全屏显示 */
    public static void hiddenVirtualButtons(View decorView) {
        // IMMERSIVE_STICKY lets a swipe show the bars briefly and then hides them again without
        // clearing these flags.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** 取屏幕尺寸，长边为宽 */
    public static void setScreenSize(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // The longer side is always taken as the width, whatever the orientation at the time;
        // 1080x2340 gives 2340x1080.
        srcWidth = Math.max(metrics.widthPixels, metrics.heightPixels);
        srcHeight = Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /** 选预览尺寸，并按它的比例算出取景面的大小 */
    public static void getCameraPreParameters(Camera camera) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        // No supported sizes gives an empty array and so a {0, 0} preview.
        int[][] list = new int[sizes == null ? 0 : sizes.size()][];
        for (int i = 0; i < list.length; i++) {
            list[i] = new int[]{sizes.get(i).width, sizes.get(i).height};
        }
        int[] chosen = choosePreview(list, srcWidth, srcHeight);
        preWidth = chosen[0];
        preHeight = chosen[1];
        int[] surface = fitSurface(preWidth, preHeight, srcWidth, srcHeight);
        surfaceWidth = surface[0];
        surfaceHeight = surface[1];
    }

    /**
     * Of the {width, height} sizes, the one whose ratio is closest to the screen's, the largest of
     * equal ratios; {0, 0} when there is none.
     */
    static int[] choosePreview(int[][] sizes, int screenWidth, int screenHeight) {
        int[] best = null;
        double target = screenHeight == 0 ? 0 : (double) screenWidth / screenHeight;
        for (int[] size : sizes) {
            // Sizes without a positive height are skipped, which also keeps the divisions below
            // from dividing by zero.
            if (size[1] <= 0) {
                continue;
            }
            if (best == null) {
                best = size;
                continue;
            }
            double diff = Math.abs((double) size[0] / size[1] - target);
            double bestDiff = Math.abs((double) best[0] / best[1] - target);
            // Ratios within 0.001 count as equal, and then the larger area wins. For a 1920x1080
            // screen, 1280x720 and 1920x1080 tie at 1.778 and 1920x1080 is kept, while 1440x1080
            // at 1.333 loses to both.
            if (diff < bestDiff - 0.001
                    || (Math.abs(diff - bestDiff) <= 0.001 && size[0] * size[1] > best[0] * best[1])) {
                best = size;
            }
        }
        return best == null ? new int[]{0, 0} : new int[]{best[0], best[1]};
    }

    /** 把 preWidth:preHeight 的画面放进屏幕：宽满屏或高满屏，保持比例；预览未知时为整屏 */
    static int[] fitSurface(int previewWidth, int previewHeight, int screenWidth, int screenHeight) {
        if (previewWidth <= 0 || previewHeight <= 0) {
            return new int[]{screenWidth, screenHeight};
        }
        // Integer division truncates. A 1280x720 preview on a 2340x1080 screen gives height 2340 *
        // 720 / 1280 = 1316, which is too tall. The width then becomes 1080 * 1280 / 720 = 1920,
        // so the surface is 1920x1080.
        int height = screenWidth * previewHeight / previewWidth;
        if (height <= screenHeight) {
            return new int[]{screenWidth, height};
        }
        return new int[]{screenHeight * previewWidth / previewHeight, screenHeight};
    }

    /** 停止预览并释放相机，返回 null（调用方以此清掉自己的引用） */
    public static Camera closeCamera(Camera camera) {
        if (camera != null) {
            try {
                // The callback is removed first so no more frames reach it while the camera stops.
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
            } catch (RuntimeException e) {
                // A failure while closing is printed and swallowed; null comes back either way.
                e.printStackTrace();
            }
        }
        return null;
    }
}
