/*
 * Holds one detail record as public fields with no accessors, and nests two Serializable row
 * types: RecordListBean entries in recordList and RlPsnListBean entries in rlPsnList. Field types
 * are mixed: some amounts appear twice, as an int and as a String, and some times are long while
 * others are String, so readers must check each field's type. Nothing here fills, validates or
 * links the two lists.
 */
package com.helper.usedcar.bean.response;

import java.io.Serializable;
import java.util.List;

public class GetDealerDetailByIdResBean implements Serializable {

    public String orgCode;
    public String orgCodeNm;
    /**
     * regCapAmt and regCapAmtStr are stored independently; setting one never updates the other, so
     * they can disagree.
     */
    public int regCapAmt;
    public String regCapAmtStr;
    public int paidCapAmt;
    public String paidCapAmtStr;
    /**
     * regDt and expDt are long while coopDt and applyTm are String, so the two groups need
     * different parsing.
     */
    public long regDt;
    public long expDt;
    /**
     * pInstId and pinstId differ only in letter case, yet Java treats them as two separate fields
     * holding separate values.
     */
    public String pInstId;
    public String pinstId;
    public String succ;
    public String vehList;
    public String userName;
    public String applyTel;
    public String rlNm;
    public String atcIdNm;
    public String opStsCd;
    public long atcId;
    public String tkBrCdList;
    public String carBrCdNms;
    public String tkBrCdNms;
    public String carBrCdList;
    public String coopDt;
    public String bscTaskQty;
    public String qualTypCd;
    public int crdLoaSwitch;
    public int isBuyBack;
    public String buOrgCds;
    public String bizScopCdList;
    public String mfrIds;
    public String taxRegNo;
    public String mfrNms;
    public int isAuthCrdChk;
    public String entDepAmt;
    public int rebPct;
    public String prdMaxValAmt;
    public long id;
    public long crtUsrId;
    /**
     * crtTm is a long here but mdfTm below is a String, so creation and modification times are
     * read differently.
     */
    public long crtTm;
    public String mdfUsrId;
    public String mdfTm;
    public int isDel;
    public String audStsCd;
    public String audStsCdNm;
    public String prjLvlCd;
    public String prjLvlCdNm;
    public String bilWayCd;
    public String bilWayCdNm;
    public String corpTypCd;
    public String corpTypCdNm;
    public String rgnCyCd;
    public String rgnCyCdNm;
    public String splSource;
    public String rgnPrCd;
    public String rgnPrCdNm;
    public String paidCapUntCd;
    public String paidCapUntCdNm;
    public String regCapUntCd;
    public String regCapUntCdNm;
    public String bizScope;
    public String splNm;
    public String regAddr;
    public String fileNo;
    public String bizLicNo;
    public String agtSec;
    public String agtThd;
    public String websit;
    public String applyTm;
    public String zipNo;
    public String tel;
    public String applyPerNm;
    public String applyCredNum;
    public String buOrgCdNms;
    public String prjTypCds;
    public String prjTypCdNms;
    public String splFax;
    public String busBrCdList;
    public String busBrCdNms;
    public int livSwitch;
    public int limChkTms;
    public String splLvlCd;
    public String splLvlCdNm;
    public String othInfoCd;
    public String othInfoCdNm;
    public String splTypCd;
    public String splTel;
    public String postAddr;
    public String rgnNms;
    public String saleArea;
    public String splAttrCd;
    /**
     * Null until assigned. Serializing the outer bean also serializes this list, which works only
     * if the List implementation behind it is serializable; the declared List type does not
     * promise that.
     */
    public List<RecordListBean> recordList;
    /**
     * Despite its name, holds a single String rather than a list.
     */
    public String sysFlowSHDTOList;
    public List<RlPsnListBean> rlPsnList;

    /**
     * Serializable so that recordList entries can travel with the outer bean.
     */
    public static class RecordListBean implements Serializable {
        /**
         * id : 45
         * mgrId : 0
         * carId : LXGCEUEF3FA001605
         * crtUsrId : 58124892423
         * crtUsrName :
         * crtTm : 2017-06-23T09:31:40.000+0000
         * mdfUsrId : 58124892423
         * mdfUsrName :
         * mdfTm : 2017-06-23T09:35:21.000+0000
         * customerId : 21624633632972842
         * recordType : 1
         * score : 3
         * clueId : 0
         * content :     sfdsf
         * mfrId : 22045376359473241
         * carNo : LXGCEUEF3FA001605
         * isDeal : 2
         * currentUsrNm :
         */

        public int id;
        /**
         * mgrId is a long while id above is an int, so an id value beyond 2147483647 cannot be
         * held there.
         */
        public long mgrId;
        public String carId;
        public String crtUsrId;
        public String crtUsrName;
        public String crtTm;
        public String mdfUsrId;
        public String mdfUsrName;
        public String mdfTm;
        public String customerId;
        public String recordType;
        public String score;
        public String clueId;
        public String content;
        public long mfrId;
        public String carNo;
        public String isDeal;
        public String currentUsrNm;
    }

    /**
     * Serializable for the same reason as RecordListBean; unlike that class, its crtTm and mdfTm
     * are long rather than String.
     */
    public static class RlPsnListBean implements Serializable {
        public long id;
        public long splId;
        public String rlNm;
        public String rlTypCd;
        public String rlTypCdNm;
        public String certTypCd;
        public String certTypCdNm;
        public String certNo;
        public String tel;
        /**
         * A primitive int, so an unset value reads as 0.
         */
        public int isDefault;
        public String rlRem;
        public long crtUsrId;
        public String crtUsrName;
        public long crtTm;
        public long mdfUsrId;
        public String mdfUsrName;
        public long mdfTm;
        public int isDel;
    }
}
