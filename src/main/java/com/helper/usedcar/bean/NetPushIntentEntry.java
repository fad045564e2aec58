package com.helper.usedcar.bean;

import java.io.Serializable;

/**
 * A pushed message as it reaches PushIntentService: its body with the title and text shown and
 * the custom part (a clue id as JSON, or the payment flag).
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

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getCustom() {
            return custom;
        }
    }
}
