/*
 * A ListView with a text header for pull-to-refresh and an XListViewFooter for loading more. While
 * the list is at the top and being dragged down, touch handling shows and updates the header, and
 * a release past PULL_DISTANCE starts a refresh. Reaching the last row when scrolling stops, or
 * tapping the footer, starts loading more. The refreshing and loading flags block a second start
 * until the caller runs stopRefresh or stopLoadMore.
 */
package com.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可下拉刷新、上拉加载更多的列表：在顶部往下拉过一段距离松手时 onRefresh；滚到底或点底部的 XListViewFooter
 * 时 onLoadMore。加载完由调用方 stopRefresh / stopLoadMore。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** 刷新和加载更多的回调 */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** 下拉超过这个距离（px）松手才刷新 */
    private static final int PULL_DISTANCE = 120;

    private IXListViewListener listener;
    private final TextView header;
    private final XListViewFooter footer;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean refreshing;
    private boolean loading;
    /**
     * Raw screen Y of the current press, or -1 when no press is being tracked.
     */
    private float downY = -1;
    private String refreshTime = "";

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 16, 0, 16);
        header.setVisibility(GONE);
        // Added as not selectable, so the header never takes item clicks. It is row 0, which the
        // pull checks rely on.
        addHeaderView(header, null, false);
        footer = new XListViewFooter(context);
        footer.setState(XListViewFooter.STATE_NORMAL);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footer, null, false);
        // The list listens to its own scrolling; a later setOnScrollListener call would replace
        // this and stop automatic load-more.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable) {
            header.setVisibility(GONE);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (enable) {
            footer.show();
            footer.setState(XListViewFooter.STATE_NORMAL);
        } else {
            footer.hide();
        }
    }

    /** 上次刷新的时间，显示在下拉提示里 */
    public void setRefreshTime(String time) {
        refreshTime = time;
    }

    public void stopRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setState(XListViewFooter.STATE_NORMAL);
    }

    private void startLoadMore() {
        // Each start is ignored while one is running, so repeated taps or scroll stops send
        // onLoadMore once until stopLoadMore.
        if (!pullLoadEnable || loading || listener == null) {
            return;
        }
        loading = true;
        footer.setState(XListViewFooter.STATE_LOADING);
        listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates keep the pull distance from being affected by the list
                // moving under the finger.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && downY >= 0
                        && ev.getRawY() - downY > 0) {
                    header.setVisibility(VISIBLE);
                    header.setText(ev.getRawY() - downY > PULL_DISTANCE ? "松开刷新" : "下拉刷新  " + refreshTime);
                }
                break;
            default:
                // Example: a press at raw Y 300 released at 450 has pulled 150 px, past 120, so a
                // refresh starts; released at 400 it is only 100 px and the header is hidden
                // again. While refreshing, the header stays up until stopRefresh.
                if (pullRefreshEnable && !refreshing && downY >= 0 && getFirstVisiblePosition() == 0
                        && ev.getRawY() - downY > PULL_DISTANCE && listener != null) {
                    refreshing = true;
                    header.setText("正在刷新...");
                    listener.onRefresh();
                } else if (!refreshing) {
                    header.setVisibility(GONE);
                }
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and the footer, so the last visible row is the footer, and
        // a count above 2 means at least one data row. An empty list never loads more by
        // scrolling.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1 && getCount() > 2) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
