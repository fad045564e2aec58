package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * Search result row. id and splId are longs, while usrId, which the sample shows equal to splId,
 * is a String, so comparing them needs a conversion.
 */
public class SearchSplByListResBean implements Serializable {

    /**
     * id : ****************3587584
     * splId : ***********1265283
     * usrTypCd : A
     * usrId : ***********1265283
     * mp : 32423
     * orgCd : test01
     * orgDispNm : 大宇
     * buOrgCd : top
     * splNm :
     * splBizTypCd : 0
     * crtUsrId : ****************2419392
     * crtTm : *************3324
     * mdfUsrId : ****************2419392
     * mdfTm : *************3324
     * isSysDef : 0
     * isChg : 0
     * rlNm : 34334344
     */

    public long id;
    public long splId;
    public String usrTypCd;
    public String usrId;
    public String mp;
    public String orgCd;
    public String orgDispNm;
    public String buOrgCd;
    public String splNm;
    public String splBizTypCd;
    public String crtUsrId;
    public String crtTm;
    public String mdfUsrId;
    public String mdfTm;
    /**
     * Flags as int, with 0 in the sample; they default to 0 when absent.
     */
    public int isSysDef;
    public int isChg;
    public String rlNm;
}
