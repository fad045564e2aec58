/*
 * Holds one bank entry as public String fields with no logic; BankListResBean lists these.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class BankBean implements Serializable{

    public String card_type;
    public String acc_no;
    public String id;
    public String bk_cd;
    public String bk_nm;
    public String lastFour;
}
