/*
 * Expands and collapses a view by animating its layout height between zero and a stored height,
 * and updates an indicator to match: a TextView label in toggle, or a rotated arrow view in
 * toggle2. The two factories decide which indicator is kept. Each toggle reads hideView's
 * visibility to choose a direction: visible means collapse, anything else means expand. Both
 * directions use createDropAnimator, which rewrites the height on every frame. Collapse sets GONE
 * only when its animation ends, so the view stays VISIBLE while it shrinks.
 */
package com.zensazo.helper.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 向下弹出更多功能，再次点击向上隐藏布局
 */


public class HiddenAnimUtils {

    private View hideView;
    private TextView down;//文字显示
    private View down2;//图片显示
    /**
     * The target height for every expand; the content is never measured, so a wrong value clips
     * the content or leaves blank space.
     */
    private int mHeight;


    /**
     * Overload resolution follows the argument's static type, so a TextView argument always lands
     * here and only sets down, never down2.
     */
    public static HiddenAnimUtils newInstance(Context context, View hideView, TextView down, int mHeight) {
        return new HiddenAnimUtils(context, hideView, down, mHeight);
    }


    public static HiddenAnimUtils newInstance(Context context, View hideView, View down2, int mHeight) {
        return new HiddenAnimUtils(context, hideView, down2, mHeight);
    }



    /**
     * @param context
     * @param whichView 要显示的视图
     * @param down      要改变字体的文本
     * @param mHeight   view的高度
     */
    private HiddenAnimUtils(Context context, View whichView, TextView down, int mHeight) {
        this.hideView = whichView;
        this.down = down;
        //记录展开的高度
        final float scale = context.getResources().getDisplayMetrics().density;
        this.mHeight = (int) (mHeight + 0.5);

    }

    //方向按钮为点击的图片
    private HiddenAnimUtils(Context context, View whichView, View down2, int mHeight) {
        this.hideView = whichView;
        this.down2 = down2;
        //记录展开的高度
        final float scale = context.getResources().getDisplayMetrics().density;
        this.mHeight = (int) (mHeight + 0.5);
    }

    /**
     * 切换动画
     */
    public void toggle() {

        // Visibility is read before either animation changes it, so it reflects the state before
        // this click.
        if (hideView.getVisibility() == View.VISIBLE) {
            //收起更多
            down.setText("展开更多");
            down.setTextColor(Color.parseColor("#275cea"));
            //动画收起hideView
            closeAnimate(hideView);

        } else {
            down.setText("隐藏更多");
            down.setTextColor(Color.parseColor("#6a6a6a"));
            //动画显示hideView
            openAnim(hideView);
        }

    }

    /**
     * The arrow is rotated before the layout animation starts. openAnim sets VISIBLE at once, so
     * calling startAnimation afterwards would read the new state and pick the wrong rotation.
     */
    public void toggle2() {
            //更改控件点击方向
        startAnimation();
        //控制控件的显示和收缩
        if(hideView!=null){
            if (hideView.getVisibility() == View.VISIBLE) {
                //隐藏布局
                closeAnimate(hideView);

            } else {
                //显示布局
                openAnim(hideView);

            }
        }

    }

    //更改方向
    private void startAnimation() {
        RotateAnimation rotateAnimation;
        if (hideView.getVisibility() == View.VISIBLE) {
            //逆时针跳转为0度
            rotateAnimation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            // Copies the current params into LinearLayout params, so down2's parent is expected to
            // be a LinearLayout; the right margin of 16 is in pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(down2.getLayoutParams());

            params.setMargins(0, 0, 16, 0);
            down2.setLayoutParams(params);

        } else {
            //顺时针跳转为90度
            rotateAnimation = new RotateAnimation(0, 90, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(down2.getLayoutParams());

            params.setMargins(0, 0, 16, 0);
            down2.setLayoutParams(params);
        }
        rotateAnimation.setDuration(30);//动画持续时间
        rotateAnimation.setInterpolator(new LinearInterpolator());//设置插值器
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        // Only the drawn image keeps the final angle; the view's rotation property itself is not
        // changed.
        rotateAnimation.setFillAfter(true);//设置动画是否保持在动画后状态
        down2.startAnimation(rotateAnimation);

    }

    //跟换方向2
    public static void startAnimation(boolean isForward,View view) {
        RotateAnimation rotateAnimation;
        if (isForward) {
            //逆时针跳转为0度
            rotateAnimation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view.getLayoutParams());

            params.setMargins(0, 0, 16, 0);
            view.setLayoutParams(params);

        } else {
            //顺时针跳转为90度
            rotateAnimation = new RotateAnimation(0, 90, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(view.getLayoutParams());

            params.setMargins(0, 0, 16, 0);
            view.setLayoutParams(params);
        }
        rotateAnimation.setDuration(30);//动画持续时间
        rotateAnimation.setInterpolator(new LinearInterpolator());//设置插值器
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setFillAfter(true);//设置动画是否保持在动画后状态
        view.startAnimation(rotateAnimation);


    }
    //跟换文字
    private void startAnimation2() {
        // Picks the label from the current visibility, so the result depends on whether it runs
        // before or after a toggle.
        if (hideView.getVisibility() == View.VISIBLE) {
            down.setText("收起更多");
        } else {
            down.setText("展开更多");
        }
    }



    //展开动画
    private void openAnim(final View view) {
        // The view becomes visible first so the growing frames are drawn. It always starts from 0,
        // so an expand that begins mid-collapse jumps to zero first.
        view.setVisibility(View.VISIBLE);
        ValueAnimator mAnimator = createDropAnimator(view, 0, mHeight);
        mAnimator.start();
    }

    //收起动画，结束后隐藏视图
    private void closeAnimate(final View view) {

        // Starts from the measured height, for example 300 to 0; a view that has not been laid out
        // reports 0, so nothing shrinks before it is hidden.
        int origHeight = view.getHeight();

        ValueAnimator mAnimator = createDropAnimator(view, origHeight, 0);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding only at the end makes the next toggle read GONE and expand; during the
                // shrink, a toggle still reads VISIBLE.
                view.setVisibility(View.GONE);
            }
        });

        mAnimator.start();
    }


    //逐帧修改视图高度
    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the interpolated int into the existing params and reapplies
                // them to trigger a relayout, so the view must already have layout params.
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }
}
