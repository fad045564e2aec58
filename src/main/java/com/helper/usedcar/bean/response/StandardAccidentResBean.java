package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * Code-dictionary row from the scoring-standard group. Every field is a String, so sortNo must be
 * parsed for numeric ordering, since "10" sorts before "2" as text.
 */
public class StandardAccidentResBean implements Serializable {

    /**
     * id : 8000100007
     * sysCd : 00
     * orgCd : 00000000
     * codeGrpCd : 8000
     * codeGrpNm : 评分标准
     * sysSts :
     * strSysCd :
     * strCodeGrpCd :
     * strOrgCd :
     * isDel : 0
     * code : 1
     * codeDesc : 4WD
     * codeAttr1 : 20
     * codeAttr2 : 100
     * sortNo : 1
     * isValid : 1
     * crtUsrId : 1
     * crtTm : 1492588631000
     * mdfUsrId : 1
     * mdfTm : 1492588631000
     * isDelNm : 否
     * codeLvl : 0
     * pcode : -1
     * codeNm : 前驱
     * isValidNm : 有效
     * isSysDefNm : 否
     * codeAttr3 : null
     * codeAttr4 : null
     * codeAttr5 : null
     * code100000000005 : null
     * isSysDef : 0
     * p_code : null
     */

    public String id;
    public String sysCd;
    public String orgCd;
    public String codeGrpCd;
    public String codeGrpNm;
    public String strSysCd;
    public String strCodeGrpCd;
    public String strOrgCd;
    public String strCode;
    public String isDel;
    public String code;
    public String codeDesc;
    public String codeAttr1;
    public String codeAttr2;
    public String sortNo;
    public String isValid;
    public String crtUsrId;
    public String crtTm;
    public String mdfUsrId;
    public String mdfTm;
    public String isDelNm;
    public String codeLvl;
    /**
     * Both pcode and pCode exist, matching the reply keys pcode and p_code. The sample gives pcode
     * "-1", which likely marks a top-level entry, and p_code null.
     */
    public String pcode;
    public String codeNm;
    public String isValidNm;
    public String isSysDefNm;
    public String isSysDef;
    public String pCode;
}
