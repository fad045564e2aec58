package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * Template row. pid "-1" in the sample appears to mark a top-level template, and all ids and times
 * are text.
 */
public class SysscoretmplGetTopTmplResBean implements Serializable {

    /**
     * id : 3100100001
     * sysCd : 00
     * orgCd : 00000000
     * crtUsrId : 1
     * crtTm : 1492588630000
     * mdfUsrId : 1
     * mdfTm : 1494407996000
     * isDel : 0
     * isValid : 1
     * tmplCd : QU707_RB_15
     * tmplNm : 询价转询价
     * cons : abandonShopMessage
     * pid : -1
     */

    public String id;
    public String sysCd;
    public String orgCd;
    public String crtUsrId;
    public String crtTm;
    public String mdfUsrId;
    public String mdfTm;
    public String isDel;
    public String isValid;
    public String tmplCd;
    public String tmplNm;
    /**
     * cons holds an identifier string (abandonShopMessage in the sample), not display text.
     */
    public String cons;
    public String pid;
}
