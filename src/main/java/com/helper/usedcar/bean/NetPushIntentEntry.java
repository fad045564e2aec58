/*
 * Read-only view of a pushed message, filled only by deserialization since there are no setters.
 * body is null when none came, and custom stays a raw string that the reader must parse further.
 */
package com.helper.usedcar.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A pushed message as it reaches PushIntentService: its body with the title and text shown and
 * the custom part (a clue id or a customer id as JSON, or the payment flag), and the action on opening.
 */
public class NetPushIntentEntry implements Serializable {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {

        private String title;
        private String text;
        private String custom;
        /**
         * Under Gson's default naming the JSON key after_open would not match afterOpen, so this
         * annotation is what fills the field.
         */
        @SerializedName("after_open")
        private String afterOpen;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getCustom() {
            return custom;
        }

        public String getAfterOpen() {
            return afterOpen;
        }
    }
}
