/*
 * Holds a supplier's id and name as strings, with a getter and a setter for each. It is
 * Serializable and stores values as given, so unset fields read as null.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

public class SupplierByName  implements Serializable{
    /**
     * SUPPLIERS_ID : 供应商id
     * SUPPLIERS_NAME : 供应商名称
     */

    private String SUPPLIERS_ID;
    private String SUPPLIERS_NAME;

    public String getSUPPLIERS_ID() {
        return SUPPLIERS_ID;
    }

    public void setSUPPLIERS_ID(String SUPPLIERS_ID) {
        this.SUPPLIERS_ID = SUPPLIERS_ID;
    }

    public String getSUPPLIERS_NAME() {
        return SUPPLIERS_NAME;
    }

    public void setSUPPLIERS_NAME(String SUPPLIERS_NAME) {
        this.SUPPLIERS_NAME = SUPPLIERS_NAME;
    }
}
