/*
 * A vertical index of A to Z plus #, drawn as equal slots over the view's height.
 * dispatchTouchEvent maps the touch's y position to a slot. When the slot changes, it stores the
 * slot in choose, tells the listener and fills the optional dialog. onDraw paints the chosen
 * letter blue, and lifting or cancelling the touch clears choose and hides the dialog.
 */
package com.example.admin.frameworks.myview.sortListview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 列表右侧的字母索引条: 按住或滑过一个字母时回调它, 并在提示框 (setTextView) 里大字显示.
 */
public class SideBar extends View {

    /** 触到的字母变了. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no letter is touched; it never equals a valid slot.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView textDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 显示当前字母的提示框. */
    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        int singleHeight = height / LETTERS.length;
        paint.setAntiAlias(true);
        // For example, a height of 540 gives 20-pixel slots and 14-pixel text; the floor of 10
        // keeps letters readable on short bars.
        paint.setTextSize(Math.max(10, singleHeight * 0.7f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.BLUE : Color.DKGRAY);
            float x = width / 2f - paint.measureText(LETTERS[i]) / 2;
            // The baseline sits at the bottom of slot i, so in that example C (i = 2) is drawn at
            // y = 60.
            float y = singleHeight * i + singleHeight;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int height = getHeight();
        // For example, y = 100 on a 540-high bar gives 100 / 540 * 27 = 5, the letter F. The cast
        // truncates toward zero, so a slight drag above the top still gives A; values past either
        // end fall outside 0..26 and are ignored.
        int c = height > 0 ? (int) (event.getY() / height * LETTERS.length) : -1;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                if (c != choose && c >= 0 && c < LETTERS.length) {
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[c]);
                    }
                    if (textDialog != null) {
                        textDialog.setText(LETTERS[c]);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    choose = c;
                    invalidate();
                }
                break;
        }
        // Always consumes the whole gesture without calling super, so the view's own onTouchEvent
        // and touch listeners are never reached.
        return true;
    }
}
