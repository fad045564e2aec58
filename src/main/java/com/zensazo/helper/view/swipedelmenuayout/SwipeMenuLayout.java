/*
 * Lays the first child over the full width and places the other children outside the bounds,
 * beside it. Swiping reveals those children by scrolling the whole layout with scrollTo.
 * onInterceptTouchEvent decides when a gesture belongs to the layout rather than to the row's
 * children. onTouchEvent then follows the finger within 0..menuWidth and, on release, snaps the
 * menu fully open or shut. The scroll value itself is the open/closed state, shared by the touch
 * code and quickClose.
 */
package com.zensazo.helper.view.swipedelmenuayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row with a hidden menu: the first child is the row, the other children (for example a
 * delete button) sit beside it and are revealed by swiping the row sideways (to the left when
 * leftSwipe, the default). A swipe over half the menu's width opens it, a shorter one closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    private boolean swipeEnable = true;
    private boolean ios = true;
    private boolean leftSwipe = true;
    /**
     * The sum of the measured widths of the menu children, recomputed on every onMeasure. It
     * bounds how far the layout may scroll.
     */
    private int menuWidth;
    /**
     * The scaled distance a finger must move sideways before the gesture counts as a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float lastX;
    /**
     * Set once the gesture has become a swipe. On release it decides between snapping open or shut
     * and simply closing.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuLayout setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Closing here keeps a row from staying open once it can no longer be swiped shut.
            quickClose();
        }
        return this;
    }

    /**
     * iOS-like behaviour: while a menu is open, a tap on the row only closes it.
     */
    public SwipeMenuLayout setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        // The menus sit on the other side of the row, so layout has to run again.
        requestLayout();
        return this;
    }

    /**
     * Closes the menu at once, without animation.
     */
    public void quickClose() {
        scrollTo(0, 0);
    }

    private boolean isOpen() {
        // Open means scrolled away from 0. A right-swipe menu opens at a negative scroll.
        return getScrollX() != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            if (i == 0) {
                // The row is forced to the full width, and its height becomes the height of the
                // layout and of every menu child. If the row is GONE, that height stays 0.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
                height = child.getMeasuredHeight();
            }
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += child.getMeasuredWidth();
        }
        // The menus are not added to the measured width: they lie outside the bounds and are shown
        // only by scrolling.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        // With leftSwipe, the menus go past the right edge in child order; widths 80 and 120 on a
        // 400 px row give 400–480 and 480–600. Otherwise they go leftwards from 0, at -80–0 and
        // -200–-80.
        int left = leftSwipe ? width : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                child.layout(0, 0, width, child.getMeasuredHeight());
            } else if (leftSwipe) {
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            } else {
                left -= child.getMeasuredWidth();
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                // A tap on the row part of an open menu is taken from the children (left of the
                // menu for leftSwipe, right of it otherwise). onTouchEvent can then close the menu
                // without the row acting on the tap.
                if (ios && isOpen() && (leftSwipe ? ev.getX() < getWidth() - menuWidth : ev.getX() > menuWidth)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the horizontal distance from the down point is compared. lastX is left at
                // the down point, so the first drag step in onTouchEvent includes the slop
                // distance.
                if (swipeEnable && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                // Claiming the down event is what sends the later moves and the release to this
                // method.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swipeEnable) {
                    break;
                }
                dragging = true;
                // Moving the finger left raises the scroll and uncovers a left-swipe menu. With
                // scroll 0, lastX 300 and a move to 250, target is 50, then clamped to the allowed
                // range.
                int target = getScrollX() + (int) (lastX - ev.getX());
                int min = leftSwipe ? 0 : -menuWidth;
                int max = leftSwipe ? menuWidth : 0;
                scrollTo(Math.max(min, Math.min(max, target)), 0);
                lastX = ev.getX();
                // Keeps the parent from taking the rest of the gesture once the row is moving.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release without a drag, such as a tap taken on an open row, closes the menu.
                if (!dragging) {
                    quickClose();
                } else if (Math.abs(getScrollX()) > menuWidth / 2) {
                    // The menu snaps open only past half its width, using integer division. With
                    // menuWidth 200, a scroll of 101 opens to 200 while a scroll of 100 closes to
                    // 0.
                    scrollTo(leftSwipe ? menuWidth : -menuWidth, 0);
                } else {
                    quickClose();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
