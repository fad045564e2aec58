/*
 * A plain holder whose only state besides the two strings is the choosed flag; toggling that flag
 * changes every view of the same instance.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * One row of a multiple-choice list: its code, the text shown and whether it is ticked.
 */
public class MultiChoiceBean implements Serializable {

    private String code;
    private String content;
    /**
     * Primitive, so a new row starts unticked (false) even when no value is ever set.
     */
    private boolean choosed;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

}
