// Stand-in for the umeng share SDK's ShareAction (com.umeng.socialize.ShareAction): the share board is a plain
// list dialog handing the pick to the caller's listener; sharing to a platform is not rebuilt and reports an error.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> items = new ArrayList<>();
    private final List<SHARE_MEDIA> media = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private AlertDialog board;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The platforms the board lists, in order. */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        for (SHARE_MEDIA m : list) {
            items.add(new SnsPlatform(m.getShowWord(), m.name()));
            media.add(m);
        }
        return this;
    }

    /** A button of the caller's own on the board, after the platforms. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        // icon and grayIcon are ignored in this stub, unlike the umeng board, which draws the
        // button with those named pictures.
        items.add(new SnsPlatform(showWord, keyword));
        media.add(null);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    /** Shows the board; a pick goes to the board listener. */
    public void open(ShareBoardConfig config) {
        // config is ignored in this stub; the umeng board takes its look, such as the item shape,
        // from it.
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = items.get(i).mShowWord;
        }
        board = new AlertDialog.Builder(activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (boardListener != null) {
                            boardListener.onclick(items.get(which), media.get(which));
                        }
                    }
                })
                .create();
        board.show();
    }

    public void close() {
        if (board != null && board.isShowing()) {
            board.dismiss();
        }
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The platform's share service is not rebuilt: the callback hears onStart, then onError. */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException("分享服务不可用"));
        }
    }
}
