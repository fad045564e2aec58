/*
 * Holds a result wrapper made of an int success value, an info string, an untyped id and one
 * nested DataBean, all kept in plain fields behind accessors. DataBean carries supplier, invoice
 * and back-reference identifiers, several flag strings and several option lists. Every String
 * getter in DataBean except getIsNewFlag turns null into an empty string, so callers can compare
 * or display those values without null checks. The two list element types nested in DataBean add
 * nothing to DictionaryBean but their own names.
 */
package com.zensazo.helper.bean;

import com.helper.crm.bean.CommonSelectBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure; adding, removing
 * or retyping a field here or in DataBean changes it, and bytes serialized before such a change
 * will no longer deserialize.
 */
public class PrjVehicleBean  implements Serializable {

    /**
     * A primitive int, so it reads 0 until set, and a value that was never assigned cannot be told
     * apart from an explicit 0.
     */
    private int success;
    private String info;
    private DataBean data;
    /**
     * Typed as Object, so it keeps whatever runtime type a caller or mapper assigns; check that
     * type before casting the result of getId.
     */
    private Object id;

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
     * Static nested, so it can be built without an outer PrjVehicleBean. It must stay
     * Serializable, because default serialization of the outer bean writes this field and would
     * throw NotSerializableException for a non-null value otherwise.
     */
    public static class DataBean implements Serializable{

        private String accSplId; // 厂家id
        private String accSplNo; // 发票号
        private String accSalBackId;
        private String accSalBackNo;
        private String accSplBackId;
        private String accSplBackNo;
        private String hasAccNoFlag;
        private String hasBackNoFlag;
        private String isIcbcFlag;
        private String splId; // 易达车id
        private String splNm; // 厂家名称
        private  String isNewFlag; /*新车标识(1是，0否)/*已知*********/
        /**
         * Public with no accessor in this class, so callers read and write it directly and it
         * stays null until assigned; the same holds for drvTypReqFlag, hpArray, hpReqDrvTypValue,
         * licenseCdFlag and licenseCdArray.
         */
        public List<CommonSelectBean> drvTypArray; /*驾驶副行信息(CPT002输出码)/*********/
        /**
         * Kept as text rather than a boolean, so a check must compare strings and must handle null
         * itself, since no getter supplies a default.
         */
        public String drvTypReqFlag; /*是否显示驾驶副行(true显示，false隐藏)/*根据字段必填标识判断*******/
        private List<IsNewTypCdArrayBean> isNewTypCdArray; /*新车类型(CPT037输出码)/*********/
        private List<FuelTypCdArrayBean> fuelTypCdArray; /*燃油种类(CPT028输出码)/*********/
        public List<CommonSelectBean> hpArray; /*当驾驶类型是已安装集塞的，就让用户再选择当前集塞是哪个公司/**********/
        public String hpReqDrvTypValue; /*当驾驶类型为"已安装集塞"值为"01"时为true*********/
        public String licenseCdFlag; /*aodir返回的是否是新车的值，productPatchCode返回的driverIsNew的值为"0"的时候为true*********/
        public List<CommonSelectBean> licenseCdArray; /*当licenseCdFlag为true的时候获取，aodir入口的LICENSE_CD输出码*******/
        private String guidePcMsgFlag; /*车辆信息自定义提示(具体在records, 20引导类对应的PC端信息)**************/

        public String getGuidePcMsgFlag() {
            // Maps null to an empty string only on read; the field stays null until
            // setGuidePcMsgFlag is called, so a later set of null again reads as "".
            return guidePcMsgFlag == null ? "" : guidePcMsgFlag;
        }

        public void setGuidePcMsgFlag(String guidePcMsgFlag) {
            this.guidePcMsgFlag = guidePcMsgFlag;
        }

        public String getSplId() {
            return splId == null ? "" : splId;
        }

        public void setSplId(String splId) {
            this.splId = splId;
        }

        public String getSplNm() {
            return splNm == null ? "" : splNm;
        }

        public void setSplNm(String splNm) {
            this.splNm = splNm;
        }

        public String getAccSplId() {
            return accSplId == null ? "" : accSplId;
        }

        public void setAccSplId(String accSplId) {
            this.accSplId = accSplId;
        }

        public String getAccSplNo() {
            return accSplNo == null ? "" : accSplNo;
        }

        public void setAccSplNo(String accSplNo) {
            this.accSplNo = accSplNo;
        }

        public String getHasAccNoFlag() {
            return hasAccNoFlag == null ? "" : hasAccNoFlag;
        }

        public void setHasAcckNoFlag(String hasAccNoFlag) {
            this.hasAccNoFlag = hasAccNoFlag;
        }

        public String getAccSalBackId() {
            return accSalBackId == null ? "" : accSalBackId;
        }

        public void setAccSalBackId(String accSalBackId) {
            this.accSalBackId = accSalBackId;
        }

        public String getAccSalBackNo() {
            return accSalBackNo == null ? "" : accSalBackNo;
        }

        public void setAccSalBackNo(String accSalBackNo) {
            this.accSalBackNo = accSalBackNo;
        }

        public String getAccSplBackId() {
            return accSplBackId == null ? "" : accSplBackId;
        }

        public void setAccSplBackId(String accSplBackId) {
            this.accSplBackId = accSplBackId;
        }

        public String getAccSplBackNo() {
            return accSplBackNo == null ? "" : accSplBackNo;
        }

        public void setAccSplBackNo(String accSplBackNo) {
            this.accSplBackNo = accSplBackNo;
        }

        public String getHasBackNoFlag() {
            return hasBackNoFlag == null ? "" : hasBackNoFlag;
        }

        public void setHasBackNoFlag(String hasBackNoFlag) {
            this.hasBackNoFlag = hasBackNoFlag;
        }

        public String getIsIcbcFlag() {
            return isIcbcFlag == null ? "" : isIcbcFlag;
        }

        public void setIsIcbcFlag(String isIcbcFlag) {
            this.isIcbcFlag = isIcbcFlag;
        }

        /**
         * Unlike the other String getters of DataBean, this returns the field unchanged, so it
         * yields null until setIsNewFlag is called and any equals call on the result needs a null
         * guard.
         */
        public String getIsNewFlag() {
            return isNewFlag;
        }

        public void setIsNewFlag(String isNewFlag) {
            this.isNewFlag = isNewFlag;
        }


        /**
         * Returns the stored reference or null, with no empty-list substitute; elements added
         * through a non-null result change this bean's own list.
         */
        public List<IsNewTypCdArrayBean> getIsNewTypCdArray() {
            return isNewTypCdArray;
        }

        public void setIsNewTypCdArray(List<IsNewTypCdArrayBean> isNewTypCdArray) {
            this.isNewTypCdArray = isNewTypCdArray;
        }

        public List<FuelTypCdArrayBean> getFuelTypCdArray() {
            return fuelTypCdArray;
        }

        public void setFuelTypCdArray(List<FuelTypCdArrayBean> fuelTypCdArray) {
            this.fuelTypCdArray = fuelTypCdArray;
        }

        /**
         * An empty subclass: its only effect is to give isNewTypCdArray an element type distinct
         * from other DictionaryBean lists.
         */
        public static class IsNewTypCdArrayBean extends DictionaryBean implements Serializable{

        }

        /**
         * Also empty, kept apart from IsNewTypCdArrayBean so the fuel list and the new-type list
         * cannot be assigned to each other.
         */
        public static class FuelTypCdArrayBean extends DictionaryBean implements Serializable{

        }
    }
}
