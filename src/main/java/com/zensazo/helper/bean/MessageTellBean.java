/*
 * Holds one push message's title, content, date and after-open action with a nested custom
 * payload. Both classes are Serializable, so a whole message, payload included, can go through
 * Java serialization.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * A push message kept in the umeng_tell table (stored as JSON) and listed under notifications.
 */
public class MessageTellBean implements Serializable {

    private String msgTitle;
    private String msgContent;
    /**
     * Kept as the text it arrives in and never parsed into a date here, so ordering messages by it
     * compares strings, not times.
     */
    private String msgDate;
    /** 打开后的动作, "creditresult" opens the credit result */
    private String msgAfterOpen;
    /**
     * Stays null unless set, so check it before reading cstId through it.
     */
    private MsgCustomBean msgCustom;

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgDate() {
        return msgDate;
    }

    public void setMsgDate(String msgDate) {
        this.msgDate = msgDate;
    }

    public String getMsgAfterOpen() {
        return msgAfterOpen;
    }

    public void setMsgAfterOpen(String msgAfterOpen) {
        this.msgAfterOpen = msgAfterOpen;
    }

    public MsgCustomBean getMsgCustom() {
        return msgCustom;
    }

    public void setMsgCustom(MsgCustomBean msgCustom) {
        this.msgCustom = msgCustom;
    }

    public static class MsgCustomBean implements Serializable {

        private String cstId;

        public String getCstId() {
            return cstId;
        }

        public void setCstId(String cstId) {
            this.cstId = cstId;
        }

    }

}
