/*
 * Declares one method that returns the text an implementing item supplies.
 */
package com.helper.crm.inter;

public interface ISelectDIalogViewData {
    public abstract String getSelectDIalogViewText();
}
