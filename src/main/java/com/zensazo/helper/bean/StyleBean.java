/*
 * Supplies one choice for a pickerview picker: getPickerViewText gives the shown text from
 * styleName, which getMakename and setMakename also read and write, while getMakeid and setMakeid
 * read and write styleId despite their names.
 */
package com.zensazo.helper.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

public class StyleBean implements Serializable, IPickerViewData {

    private String id;
    private String styleId;
    private String styleName;

    /**
     * Maps null to "" here, while getMakeid, getMakename and getPickerViewText return null when
     * unset.
     */
    public String getId() {
        return id==null ? "" :id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMakeid() {
        return styleId;
    }

    public void setMakeid(String styleId) {
        this.styleId = styleId;
    }

    public String getMakename() {
        return styleName;
    }

    public void setMakename(String styleName) {
        this.styleName = styleName;
    }

    @Override
    public String getPickerViewText() {
        return this.styleName;
    }
}
