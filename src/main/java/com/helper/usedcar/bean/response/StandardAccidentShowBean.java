/*
 * Holds one selectable item: parent fields, code fields, an int itemType and a selection flag.
 */
package com.helper.usedcar.bean.response;

import java.io.Serializable;

public class StandardAccidentShowBean implements Serializable {

    /**
     * parId : 3
     * parNm : 指标二：事故
     * itemType : 0
     */

    public String parId;
    public String parNm;
    public int itemType;

    /**
     * code : 00
     * codeNm : 标说明
     * codeDesc : 2
     */

    public String code;
    public String codeNm;
    public String codeDesc;
    /**
     * A primitive boolean, so it starts false.
     */
    public boolean isSelect;


}
