// Stand-in for the umeng share SDK's platform list (com.umeng.socialize.bean.SHARE_MEDIA): sharing is not rebuilt.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("微信朋友圈"), SMS("短信"), EMAIL("邮件"), MORE("更多"), FLICKR("Flickr"),
    FOURSQUARE("Foursquare"), TUMBLR("Tumblr"), POCKET("Pocket"), PINTEREST("Pinterest"), INSTAGRAM("Instagram"),
    GOOGLEPLUS("Google+"), YNOTE("有道云笔记"), EVERNOTE("印象笔记");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The platform's name as the share board shows it. */
    public String getShowWord() {
        return showWord;
    }
}
