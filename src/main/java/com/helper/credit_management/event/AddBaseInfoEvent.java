/*
 * Plain data holder for a supplier id, an organisation id and a status.
 */
package com.helper.credit_management.event;

public class AddBaseInfoEvent {
    public String splId;
    public String cstAndOrgId;
    public int status;
}
