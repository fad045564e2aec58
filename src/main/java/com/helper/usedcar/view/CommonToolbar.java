/*
 * Builds the whole bar in code rather than from a layout. The constructor creates the four
 * children, gives each a fixed resource id and its RelativeLayout rules, and the public setters
 * fill them later. The right text is placed by the id of the right image, so both ids must stay as
 * assigned.
 */
package com.helper.usedcar.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;

/**
 * The title bar of the BaseActivityNew screens: a back image on the left, the title in the
 * middle, a text and an image on the right (each shown once set).
 */
public class CommonToolbar extends RelativeLayout {

    private ImageView leftImageview;
    private TextView centerTitle;
    private TextView rightTextview;
    private ImageView rightImageview;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar itself gets a fixed id, so a screen can find it with findViewById; two bars in
        // one view tree would share that id.
        setId(R.id.common_toolbar);
        setBackgroundColor(ContextCompat.getColor(context, R.color.common_toolbar_bg));
        setMinimumHeight(dp(48));
        // One 12dp padding serves both images and the right text, leaving a 24dp area for each
        // icon inside its 48dp square.
        int pad = dp(12);

        leftImageview = new ImageView(context);
        leftImageview.setId(R.id.common_toolbar_left);
        leftImageview.setPadding(pad, pad, pad, pad);
        leftImageview.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(dp(48), dp(48));
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftImageview, lp);

        centerTitle = new TextView(context);
        centerTitle.setId(R.id.common_toolbar_title);
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerTitle.setTextColor(ContextCompat.getColor(context, R.color.common_toolbar_text));
        centerTitle.setGravity(Gravity.CENTER);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred on the whole bar, not between the side views, so the title stays in the middle
        // whichever side views are shown.
        lp.addRule(CENTER_IN_PARENT);
        addView(centerTitle, lp);

        rightImageview = new ImageView(context);
        rightImageview.setId(R.id.common_toolbar_right_image);
        rightImageview.setPadding(pad, pad, pad, pad);
        rightImageview.setVisibility(GONE);
        lp = new LayoutParams(dp(48), dp(48));
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(rightImageview, lp);

        rightTextview = new TextView(context);
        rightTextview.setId(R.id.common_toolbar_right_text);
        rightTextview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextview.setTextColor(ContextCompat.getColor(context, R.color.common_toolbar_text));
        rightTextview.setPadding(pad, pad, pad, pad);
        rightTextview.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(LEFT_OF, R.id.common_toolbar_right_image);
        lp.addRule(CENTER_VERTICAL);
        addView(rightTextview, lp);
    }

    /**
     * Converts dp to pixels and adds 0.5 before the cast to round to the nearest pixel: at density
     * 2.0, dp(48) is 96, and at 1.5, dp(12) is 18.5, cut down to 18.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
    }

    /**
     * Takes a colour resource id, not a colour value, since it is resolved through
     * ContextCompat.getColor.
     */
    public void setCenterTitleColor(int colorRes) {
        centerTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Nothing in this class hides the image again, so once a picture is set it stays shown.
     */
    public void setLeftImageview(int resId) {
        leftImageview.setImageResource(resId);
        leftImageview.setVisibility(VISIBLE);
    }

    /**
     * A GONE view gets no taps, so this listener only fires after setLeftImageview has shown the
     * image.
     */
    public void setLeftOnClickListener(View.OnClickListener listener) {
        leftImageview.setOnClickListener(listener);
    }

    public void setRightImageview(int resId) {
        rightImageview.setImageResource(resId);
        rightImageview.setVisibility(VISIBLE);
    }

    public void setRightTextviewText(String text) {
        rightTextview.setText(text);
        rightTextview.setVisibility(VISIBLE);
    }

    public void setRightTextviewText(int resId) {
        rightTextview.setText(resId);
        rightTextview.setVisibility(VISIBLE);
    }

    public void setRightTextviewColor(int colorRes) {
        rightTextview.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Returns the right TextView itself, not its text; this is the one way offered here to change
     * that view beyond the setters.
     */
    public TextView getRightTextviewText() {
        return rightTextview;
    }

    /**
     * Taps on the right text and the right image both go to this listener.
     */
    public void setRightOnClickListener(View.OnClickListener listener) {
        rightTextview.setOnClickListener(listener);
        rightImageview.setOnClickListener(listener);
    }
}
