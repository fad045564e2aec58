/*
 * Holds two scores, condition and accident, each as a String such as 50.
 */
package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * 车况分：condition
 * 事故：accident
 */
public class StandardAccidentGetScoreResultBean implements Serializable {

    /**
     * condition : 50
     * accident : 50
     */

    public String condition;
    public String accident;

}
