/*
 * Supplies one entry for a pickerview wheel, pairing an id with a name that is returned as the
 * picker text.
 */
package com.zensazo.helper.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;

/**
 *
 * 车型
 */

public class ModelBean implements Serializable,IPickerViewData {


    private String modelid;

    private String modelname;

    /**
     * getMakeid and setMakeid read and write modelid, and getMakename and setMakename read and
     * write modelname.
     */
    public String getMakeid() {
        return modelid;
    }

    public void setMakeid(String modelid) {
        this.modelid = modelid;
    }

    public String getMakename() {
        return modelname;
    }

    public void setMakename(String modelname) {
        this.modelname = modelname;
    }

    /**
     * Returns modelname directly, so the picker shows null until setMakename has been called.
     */
    @Override
    public String getPickerViewText() {
        return modelname;
    }
}
