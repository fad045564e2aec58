/*
 * Carries a response envelope for one project: an int status, a message, an untyped id and a data
 * object. data holds project text fields plus two lists. One list holds products, each with a
 * nested prjPrdPayArray list. The other holds quotes, each with a fee list. A reader walks
 * getData(), then getPrjPrdArray() or getPrjQuatArray(), then the nested lists, and every list
 * stays null until set. Unlike the sibling envelopes, none of these classes implements
 * Serializable, so an instance cannot go through Java serialization as is.
 */
package com.zensazo.helper.bean;

import java.util.List;

public class CommitQrList{

    /**
     * success : 1
     * info : 操作成功
     */

    private int success;
    private String info;
    private DataBean data;
    /**
     * id is typed Object, so it holds whatever value was assigned, and callers must check its
     * runtime type before casting.
     */
    private Object id;

    /**
     * success is a primitive int, so a status left unset reads 0. The sample value is 1.
     */
    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Returns null when no data object was set, so check it before walking into the lists below.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    /**
     * Not Serializable, like the envelope. Adding that interface here alone would not make the
     * graph serializable, since each nested class reachable through the lists would need it too.
     */
    public static class DataBean {
        /**
         * id : 90
         * prjTypCdNm : 二手车按揭
         * bizTypCdNm : 按揭业务
         * lsCntNo :
         */

        private String crtUsrNm;
        /**
         * id is a primitive long, so it reads 0 when never set and can never be null. In the
         * samples it is 90, the same value the pay entries carry in prjId, but there as text.
         */
        private long id;
        private String prjTypCdNm;
        private String cstMgrNm;
        private String cstNm;
        private String bizTypCdNm;
        private String buOrgCdNm;
        /**
         * The sample shows lsCntNo empty, so this can hold an empty string as well as null.
         */
        private String lsCntNo;
        /**
         * Product entries, each carrying its own pay list. Null until set, and the getter returns
         * the stored list itself, so edits through it reach this bean.
         */
        private List<PrjPrdArrayBean> prjPrdArray;
        /**
         * Quote entries, each with rates, amounts and a fee list. Null until set, and the getter
         * returns the stored list itself.
         */
        private List<PrjQuatArrayBean> prjQuatArray;

        public String getCrtUsrNm() {
            return crtUsrNm;
        }

        public void setCrtUsrNm(String crtUsrNm) {
            this.crtUsrNm = crtUsrNm;
        }

        public List<PrjQuatArrayBean> getPrjQuatArray() {
            return prjQuatArray;
        }

        public void setPrjQuatArray(List<PrjQuatArrayBean> prjQuatArray) {
            this.prjQuatArray = prjQuatArray;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPrjTypCdNm() {
            return prjTypCdNm;
        }

        public void setPrjTypCdNm(String prjTypCdNm) {
            this.prjTypCdNm = prjTypCdNm;
        }

        public String getCstMgrNm() {
            return cstMgrNm;
        }

        public void setCstMgrNm(String cstMgrNm) {
            this.cstMgrNm = cstMgrNm;
        }

        public String getCstNm() {
            return cstNm;
        }

        public void setCstNm(String cstNm) {
            this.cstNm = cstNm;
        }

        public String getBizTypCdNm() {
            return bizTypCdNm;
        }

        public void setBizTypCdNm(String bizTypCdNm) {
            this.bizTypCdNm = bizTypCdNm;
        }

        public String getBuOrgCdNm() {
            return buOrgCdNm;
        }

        public void setBuOrgCdNm(String buOrgCdNm) {
            this.buOrgCdNm = buOrgCdNm;
        }

        public String getLsCntNo() {
            return lsCntNo;
        }

        public void setLsCntNo(String lsCntNo) {
            this.lsCntNo = lsCntNo;
        }

        public List<PrjPrdArrayBean> getPrjPrdArray() {
            return prjPrdArray;
        }

        public void setPrjPrdArray(List<PrjPrdArrayBean> prjPrdArray) {
            this.prjPrdArray = prjPrdArray;
        }

        /**
         * Holds one quote's numbers, all as text, keeping the formatting the sample shows, such as
         * 0.00 and 82680.00. The sample gives empty values for depAmt, firstAmt and firstPct, so a
         * blank field can be an empty string rather than null. Check for both before parsing.
         */
        public static class PrjQuatArrayBean {
            /**
             * depAmt :
             * firstAmt :
             * feeList : [{"feeAmt":"41.34","cntWayCdNm":"绝对金额","feePct":"","isFixedAmtNm":"否","id":"335","feeTypCd":"21","calBaseCdNm":"融资总金额","isAllowChg":"1","feeTypCdNm":"担保费"}]
             * payWayCdNm : 等额本息
             * annIntRatePct : 0.00
             * contAmt : 82680.00
             * consultAmt : 1449.00
             * lsPd : 24
             * actLsAmt : 0.00
             * firstPct :
             */

            private String depAmt;
            /**
             * prpsCfgNm, irrPct, the rebate fields and the fields below them are not in the sample
             * and stay null when absent.
             */
            private String prpsCfgNm;
            private String firstAmt;
            private String payWayCdNm;
            private String annIntRatePct;
            private String contAmt;
            private String consultAmt;
            /**
             * lsPd is numeric text, 24 in the sample. Parse it before arithmetic, and expect
             * Integer.parseInt to throw NumberFormatException when it is empty.
             */
            private String lsPd;
            private String actLsAmt;
            private String firstPct;
            private String irrPct;
            private String hasOrNotRebate;
            private String rebateAmt;
            /**
             * These four fields are public and have no accessors, so any code that uses them reads
             * and writes them directly. Changing their visibility means changing every direct
             * access.
             */
            public String businessInsCd;
            public String businessInsCdNm;
            public String isBp;
            public String isBpNm;
            /**
             * consultPct stays private with a getter and setter, even though it sits among public
             * fields.
             */
            private String consultPct;
            /**
             * preRntPct is public and also has a getter and setter, so it can be reached both
             * ways. Both ways touch the same field.
             */
            public String preRntPct;

            public String getPreRntPct() {
                return preRntPct;
            }

            public void setPreRntPct(String preRntPct) {
                this.preRntPct = preRntPct;
            }

            public String getRebateAmt() {
                return rebateAmt;
            }

            public void setRebateAmt(String rebateAmt) {
                this.rebateAmt = rebateAmt;
            }

            public String getHasOrNotRebate() {
                return hasOrNotRebate;
            }

            public void setHasOrNotRebate(String hasOrNotRebate) {
                this.hasOrNotRebate = hasOrNotRebate;
            }

            public String getIrrPct() {
                return irrPct;
            }

            public void setIrrPct(String irrPct) {
                this.irrPct = irrPct;
            }

            /**
             * feeAmt : 41.34
             * cntWayCdNm : 绝对金额
             * feePct :
             * isFixedAmtNm : 否
             * id : 335
             * feeTypCd : 21
             * calBaseCdNm : 融资总金额
             * isAllowChg : 1
             * feeTypCdNm : 担保费
             */

            private List<feeBean> feeList;

            /**
             * Returns the stored list itself, or null if it was never set. The element type is the
             * nested class feeBean, and its lowercase name must be used as written.
             */
            public List<feeBean> getFeeList() {
                return feeList;
            }

            public void setFeeList(List<feeBean> feeList) {
                this.feeList = feeList;
            }

            /**
             * These setters are grouped apart from their getters further down. Both groups read
             * and write the same private fields, with no parsing or checks.
             */
            public void setFirstAmt(String firstAmt) {
                this.firstAmt = firstAmt;
            }

            public void setContAmt(String contAmt) {
                this.contAmt = contAmt;
            }

            public void setConsultAmt(String consultAmt) {
                this.consultAmt = consultAmt;
            }

            public void setPrpsCfgNm(String prpsCfgNm) {
                this.prpsCfgNm = prpsCfgNm;
            }

            public void setAnnIntRatePct(String annIntRatePct) {
                this.annIntRatePct = annIntRatePct;
            }

            public void setFirstPct(String firstPct) {
                this.firstPct = firstPct;
            }

            public void setLsPd(String lsPd) {
                this.lsPd = lsPd;
            }


            public void setConsultPct(String consultPct) {
                this.consultPct = consultPct;
            }


            public void setPayWayCdNm(String payWayCdNm) {
                this.payWayCdNm = payWayCdNm;
            }

            public void setActLsAmt(String actLsAmt) {
                this.actLsAmt = actLsAmt;
            }

            public void setDepAmt(String depAmt) {
                this.depAmt = depAmt;
            }

            public String getFirstAmt() {
                return firstAmt;
            }

            public String getContAmt() {
                return contAmt;
            }

            public String getConsultAmt() {
                return consultAmt;
            }

            public String getPrpsCfgNm() {
                return prpsCfgNm;
            }

            public String getAnnIntRatePct() {
                return annIntRatePct;
            }

            public String getFirstPct() {
                return firstPct;
            }

            public String getLsPd() {
                return lsPd;
            }

            public String getConsultPct() {
                return consultPct;
            }

            public String getPayWayCdNm() {
                return payWayCdNm;
            }

            public String getActLsAmt() {
                return actLsAmt;
            }

            public String getDepAmt() {
                return depAmt;
            }


            /**
             * One fee row of a quote. In the sample, feeAmt is 41.34 and feePct is empty, so a row
             * can carry an amount with no percentage. Check each for an empty string before
             * parsing.
             */
            public static class feeBean{

                /**
                 * feeAmt : 41.34
                 * cntWayCdNm : 绝对金额
                 * feePct :
                 * isFixedAmtNm : 否
                 * id : 335
                 * feeTypCd : 21
                 * calBaseCdNm : 融资总金额
                 * isAllowChg : 1
                 * feeTypCdNm : 担保费
                 */

                private String feeAmt;
                private String cntWayCdNm;
                private String feePct;
                private String isFixedAmtNm;
                private String id;
                private String feeTypCd;
                private String calBaseCdNm;
                /**
                 * isAllowChg is text, "1" in the sample, so test it with equals on the string
                 * rather than as a boolean.
                 */
                private String isAllowChg;
                private String feeTypCdNm;
                /**
                 * Fields from isFixedAmt down are not in the sample. Several pair with a *Nm field
                 * shown there: isFixedAmt with isFixedAmtNm, cntWayCd with cntWayCdNm, and
                 * calBaseCd with calBaseCdNm. The code keeps each pair as two independent values
                 * that nothing keeps in step.
                 */
                private String isFixedAmt;
                private String prpsId;
                private String crtUsrId;
                private String crtTm;
                private String mdfUsrId;
                private String mdfTm;
                private String isDel;
                private String isSysDef;
                private String cntWayCd;
                private String calBaseCd;

                /**
                 * Setters and getters are split into two blocks, and each setter only stores its
                 * argument.
                 */
                public void setMdfUsrId(String mdfUsrId) {
                    this.mdfUsrId = mdfUsrId;
                }

                public void setCntWayCdNm(String cntWayCdNm) {
                    this.cntWayCdNm = cntWayCdNm;
                }

                public void setCalBaseCdNm(String calBaseCdNm) {
                    this.calBaseCdNm = calBaseCdNm;
                }

                public void setMdfTm(String mdfTm) {
                    this.mdfTm = mdfTm;
                }

                public void setIsSysDef(String isSysDef) {
                    this.isSysDef = isSysDef;
                }

                public void setIsAllowChg(String isAllowChg) {
                    this.isAllowChg = isAllowChg;
                }

                public void setCntWayCd(String cntWayCd) {
                    this.cntWayCd = cntWayCd;
                }

                public void setFeeTypCdNm(String feeTypCdNm) {
                    this.feeTypCdNm = feeTypCdNm;
                }

                public void setFeeAmt(String feeAmt) {
                    this.feeAmt = feeAmt;
                }

                public void setIsFixedAmtNm(String isFixedAmtNm) {
                    this.isFixedAmtNm = isFixedAmtNm;
                }

                public void setCrtTm(String crtTm) {
                    this.crtTm = crtTm;
                }

                public void setCalBaseCd(String calBaseCd) {
                    this.calBaseCd = calBaseCd;
                }

                public void setFeePct(String feePct) {
                    this.feePct = feePct;
                }

                public void setPrpsId(String prpsId) {
                    this.prpsId = prpsId;
                }

                public void setFeeTypCd(String feeTypCd) {
                    this.feeTypCd = feeTypCd;
                }

                public void setCrtUsrId(String crtUsrId) {
                    this.crtUsrId = crtUsrId;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setIsDel(String isDel) {
                    this.isDel = isDel;
                }

                public void setIsFixedAmt(String isFixedAmt) {
                    this.isFixedAmt = isFixedAmt;
                }

                public String getMdfUsrId() {
                    return mdfUsrId;
                }

                public String getCntWayCdNm() {
                    return cntWayCdNm;
                }

                public String getCalBaseCdNm() {
                    return calBaseCdNm;
                }

                public String getMdfTm() {
                    return mdfTm;
                }

                public String getIsSysDef() {
                    return isSysDef;
                }

                public String getIsAllowChg() {
                    return isAllowChg;
                }

                public String getCntWayCd() {
                    return cntWayCd;
                }

                public String getFeeTypCdNm() {
                    return feeTypCdNm;
                }

                public String getFeeAmt() {
                    return feeAmt;
                }

                public String getIsFixedAmtNm() {
                    return isFixedAmtNm;
                }

                public String getCrtTm() {
                    return crtTm;
                }

                public String getCalBaseCd() {
                    return calBaseCd;
                }

                public String getFeePct() {
                    return feePct;
                }

                public String getPrpsId() {
                    return prpsId;
                }

                public String getFeeTypCd() {
                    return feeTypCd;
                }

                public String getCrtUsrId() {
                    return crtUsrId;
                }

                public String getId() {
                    return id;
                }

                public String getIsDel() {
                    return isDel;
                }

                public String getIsFixedAmt() {
                    return isFixedAmt;
                }
            }

        }

        /**
         * One product of the project. In the sample its id, 21817, matches the dtlId of its pay
         * entries, which ties each pay entry back to this product by value only. No code enforces
         * that match.
         */
        public static class PrjPrdArrayBean {
            /**
             * id : 21817
             * prdTypCdNm : 重汽
             * prdMdl : 测试2017/60/456
             */

            private String id;
            /**
             * dtlId is not in the sample and stays null when absent.
             */
            private String dtlId;
            private String prdTypCdNm;
            private String prdMdl;
            /**
             * Pay entries nested under this product. Null until set, and the getter hands back the
             * stored list itself.
             */
            private List<PrjPrdPayArrayBean> prjPrdPayArray;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDtlId() {
                return dtlId;
            }

            public void setDtlId(String dtlId) {
                this.dtlId = dtlId;
            }

            public String getPrdTypCdNm() {
                return prdTypCdNm;
            }

            public void setPrdTypCdNm(String prdTypCdNm) {
                this.prdTypCdNm = prdTypCdNm;
            }

            public String getPrdMdl() {
                return prdMdl;
            }

            public void setPrdMdl(String prdMdl) {
                this.prdMdl = prdMdl;
            }

            public List<PrjPrdPayArrayBean> getPrjPrdPayArray() {
                return prjPrdPayArray;
            }

            public void setPrjPrdPayArray(List<PrjPrdPayArrayBean> prjPrdPayArray) {
                this.prjPrdPayArray = prjPrdPayArray;
            }

            /**
             * Links one pay entry to a product and a project by ids. In the sample, dtlId is
             * 21817, the product's id, and prjId is 90, the project's id. All ids here are text
             * while DataBean.id is a long, so comparing them needs a conversion such as
             * String.valueOf(id).
             */
            public static class PrjPrdPayArrayBean {
                /**
                 * prdPayNo :
                 * paySchId :
                 * dtlId : 21817
                 * prjId : 90
                 * paySchTId : 1
                 * prpsTypCd :
                 * quatTypCd :
                 * paySchNo : 1
                 */

                private String prdPayNo;
                /**
                 * The sample shows prdPayNo, paySchId, prpsTypCd and quatTypCd empty, so each may
                 * be an empty string rather than null.
                 */
                private String paySchId;
                private String dtlId;
                private String prjId;
                /**
                 * applicationId is not in the sample and stays null when absent.
                 */
                private String applicationId;
                private String paySchTId;
                private String prpsTypCd;
                private String quatTypCd;
                private String paySchNo;

                public String getApplicationId() {
                    return applicationId;
                }

                public void setApplicationId(String applicationId) {
                    this.applicationId = applicationId;
                }

                public String getPrpsTypCd() {
                    return prpsTypCd;
                }

                public void setPrpsTypCd(String prpsTypCd) {
                    this.prpsTypCd = prpsTypCd;
                }

                public String getDtlId() {
                    return dtlId;
                }

                public void setDtlId(String dtlId) {
                    this.dtlId = dtlId;
                }

                public String getPrjId() {
                    return prjId;
                }

                public void setPrjId(String prjId) {
                    this.prjId = prjId;
                }

                public String getPaySchTId() {
                    return paySchTId;
                }

                public void setPaySchTId(String paySchTId) {
                    this.paySchTId = paySchTId;
                }

                public String getPaySchNo() {
                    return paySchNo;
                }

                public void setPaySchNo(String paySchNo) {
                    this.paySchNo = paySchNo;
                }

                public String getQuatTypCd() {
                    return quatTypCd;
                }

                public void setQuatTypCd(String quatTypCd) {
                    this.quatTypCd = quatTypCd;
                }

                public String getPaySchId() {
                    return paySchId;
                }

                public void setPaySchId(String paySchId) {
                    this.paySchId = paySchId;
                }

                public String getPrdPayNo() {
                    return prdPayNo;
                }

                public void setPrdPayNo(String prdPayNo) {
                    this.prdPayNo = prdPayNo;
                }
            }
        }
    }
}
