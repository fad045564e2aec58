/*
 * Visit save response; phSize is an int that stays 0 when never set.
 */
package com.helper.crm.bean.response;

import java.io.Serializable;

public class SplVisitRecAddOrModifyResBean implements Serializable {

    public String code;
    public String isFlow;
    public int phSize;
}
