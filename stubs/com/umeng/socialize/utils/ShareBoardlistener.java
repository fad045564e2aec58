// Stand-in for the umeng share SDK's board listener (com.umeng.socialize.utils.ShareBoardlistener).
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    /** An item of the board was picked; share_media is null for a custom button. */
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
