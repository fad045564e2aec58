// Stand-in for the umeng share SDK's board entry (com.umeng.socialize.shareboard.SnsPlatform): one item of the share board.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    /** The item's label. */
    public String mShowWord;
    /** The item's key word (a custom button's own key, or the platform's name). */
    public String mKeyword;

    public SnsPlatform(String showWord, String keyword) {
        mShowWord = showWord;
        mKeyword = keyword;
    }
}
