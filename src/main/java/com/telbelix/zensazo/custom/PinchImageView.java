/*
 * Image view that pinches between 1x and 4x and can be dragged while zoomed. Zoom and pan build up
 * in imageMatrix. The first change folds in the current fit-center transform and switches to
 * MATRIX mode; lifting the finger at 1x or below drops back to FIT_CENTER.
 */
package com.telbelix.zensazo.custom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放、单指拖动的图片控件（1 到 4 倍）
 */
public class PinchImageView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix imageMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    /**
     * Current total zoom. onScale keeps it within 1 to MAX_SCALE.
     */
    private float scale = 1f;
    /**
     * Last touch position, used to turn each move into a drag delta.
     */
    private float lastX;
    private float lastY;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // Clamp the total zoom, then rescale the step so the matrix reaches exactly that
                // total. For example, at 3.5 with a 1.5 step the target is 4, so the matrix is
                // scaled by 4/3.5 (about 1.14).
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                scale = target;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first, so isInProgress below reflects the current pinch.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging only happens when zoomed in and not pinching. The last position is
                // still updated on every move, so the image does not jump when a pinch ends.
                if (!scaleDetector.isInProgress() && scale > 1f) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Zoomed all the way out: drop the accumulated matrix and go back to fit-center
                // display.
                if (scale <= 1f) {
                    reset();
                }
                // onTouchEvent consumes every event, so clicks are raised here to keep click
                // listeners working.
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Folds the matrix the view is currently using into imageMatrix before switching to MATRIX, so
     * the first zoom starts from what was on screen. Later calls just apply imageMatrix.
     */
    private void applyMatrix() {
        if (getScaleType() != ScaleType.MATRIX) {
            // 从当前的显示方式开始缩放
            Matrix start = new Matrix(getImageMatrix());
            start.postConcat(imageMatrix);
            imageMatrix.set(start);
            setScaleType(ScaleType.MATRIX);
        }
        setImageMatrix(imageMatrix);
    }

    /**
     * FIT_CENTER makes the next applyMatrix fold the fit transform in again.
     */
    private void reset() {
        scale = 1f;
        imageMatrix.reset();
        setScaleType(ScaleType.FIT_CENTER);
    }
}
