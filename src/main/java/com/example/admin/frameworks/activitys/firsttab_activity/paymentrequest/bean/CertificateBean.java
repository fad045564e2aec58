/*
 * Holds one response envelope: a message, an integer flag and a code wrapping a DatasEntity
 * payload. The payload nests a certificate record, an equipment record and two lists of four-field
 * code entries. Field names copy the keys of the JSON sample in the class comment, including their
 * case and spelling, so code that matches by name must use them exactly. Every entity is a
 * non-static inner class, so each instance keeps a hidden reference to the object that created it,
 * and serializing any entity also writes that enclosing chain. Each method only stores or returns
 * one field.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming any field here or in the inner classes makes earlier serialized copies fail to
 * deserialize.
 */
public class CertificateBean implements Serializable {

    /**
     * msg :
     * flag : 0
     * code :
     * datas : {"CERTIFICATE_ID":"","certificateInfo":{"NO":"","BUY_ID":1,"OUTVOLUME":"","GPS_TYPE":"","THING_NAME":"","GPS_MANUFACTOR_NAME":"","POWER":"","ENGINE_TYPE":"","CERTIFICATE_NO":"","PAY_ID":1,"CAR_SYMBOL":"","EQUIPMENT_MODEL":"","FUEL_TYPE":"","CREATE_TIME":"","ID":1,"ENGINE_CODE":"","CREATE_PERSON":""},"eqiupInfo":{"OUT_VOL":"","CAR_TECOGNITION_FRAME_CODE":"","THING_NAME":"","ENG_MAX_PW":"","CARCOLOR":"","ENGINE_CODE":"","POWER_TYP_CD":"","EQUIPMENT_ID":1,"BRAND":""},"powerType":[{"DATA_ID":1,"CODE":"","SHORTNAME":"","FLAG":""}],"list_GPS":[{"DATA_ID":1,"CODE":"","SHORTNAME":"","FLAG":""}]}
     */

    private String msg;
    /**
     * flag is an int, so if it is never set it reads as 0, the same as the sample value. A missing
     * flag and a zero flag therefore look identical to callers.
     */
    private int flag;
    private String code;
    /**
     * datas stays null until setDatas runs, so callers must check it before reaching into its
     * nested getters.
     */
    private DatasEntity datas;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the reference it is given rather than a copy, so later changes to that DatasEntity
     * show through getDatas.
     */
    public void setDatas(DatasEntity datas) {
        this.datas = datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    public DatasEntity getDatas() {
        return datas;
    }

    /**
     * Because this class is not static, creating one needs an enclosing CertificateBean instance,
     * written as outer.new DatasEntity(). The new object keeps a reference to that instance.
     */
    public class DatasEntity implements Serializable {
        /**
         * CERTIFICATE_ID :
         * certificateInfo : {"NO":"","BUY_ID":1,"OUTVOLUME":"","GPS_TYPE":"","THING_NAME":"","GPS_MANUFACTOR_NAME":"","POWER":"","ENGINE_TYPE":"","CERTIFICATE_NO":"","PAY_ID":1,"CAR_SYMBOL":"","EQUIPMENT_MODEL":"","FUEL_TYPE":"","CREATE_TIME":"","ID":1,"ENGINE_CODE":"","CREATE_PERSON":""}
         * eqiupInfo : {"OUT_VOL":"","CAR_TECOGNITION_FRAME_CODE":"","THING_NAME":"","ENG_MAX_PW":"","CARCOLOR":"","ENGINE_CODE":"","POWER_TYP_CD":"","EQUIPMENT_ID":1,"BRAND":""}
         * powerType : [{"DATA_ID":1,"CODE":"","SHORTNAME":"","FLAG":""}]
         * list_GPS : [{"DATA_ID":1,"CODE":"","SHORTNAME":"","FLAG":""}]
         */

        private String CERTIFICATE_ID;
        private CertificateInfoEntity certificateInfo;
        private EqiupInfoEntity eqiupInfo;
        /**
         * powerType and list_GPS use two distinct element types with the same four fields. A list
         * of one type cannot be assigned to the other, so code that handles both must deal with
         * each type separately.
         */
        private List<PowerTypeEntity> powerType;
        private List<List_GPSEntity> list_GPS;

        public void setCERTIFICATE_ID(String CERTIFICATE_ID) {
            this.CERTIFICATE_ID = CERTIFICATE_ID;
        }

        public void setCertificateInfo(CertificateInfoEntity certificateInfo) {
            this.certificateInfo = certificateInfo;
        }

        public void setEqiupInfo(EqiupInfoEntity eqiupInfo) {
            this.eqiupInfo = eqiupInfo;
        }

        /**
         * The list is kept by reference, and getPowerType returns that same list. Adding to or
         * clearing the returned list therefore changes this object's contents.
         */
        public void setPowerType(List<PowerTypeEntity> powerType) {
            this.powerType = powerType;
        }

        public void setList_GPS(List<List_GPSEntity> list_GPS) {
            this.list_GPS = list_GPS;
        }

        /**
         * Returns null, not an empty string, when the id was never set, even though the sample
         * shows an empty string.
         */
        public String getCERTIFICATE_ID() {
            return CERTIFICATE_ID;
        }

        public CertificateInfoEntity getCertificateInfo() {
            return certificateInfo;
        }

        public EqiupInfoEntity getEqiupInfo() {
            return eqiupInfo;
        }

        public List<PowerTypeEntity> getPowerType() {
            return powerType;
        }

        /**
         * Returns null rather than an empty list when no list was set, so loops over the result
         * need a null check first.
         */
        public List<List_GPSEntity> getList_GPS() {
            return list_GPS;
        }

        /**
         * Needs an enclosing DatasEntity to be created. BUY_ID, PAY_ID and ID are ints that read 0
         * when never set, where the sample shows 1. The String fields read null, where the sample
         * shows empty strings.
         */
        public class CertificateInfoEntity implements Serializable {
            /**
             * NO :
             * BUY_ID : 1
             * OUTVOLUME :
             * GPS_TYPE :
             * THING_NAME :
             * GPS_MANUFACTOR_NAME :
             * POWER :
             * ENGINE_TYPE :
             * CERTIFICATE_NO :
             * PAY_ID : 1
             * CAR_SYMBOL :
             * EQUIPMENT_MODEL :
             * FUEL_TYPE :
             * CREATE_TIME :
             * ID : 1
             * ENGINE_CODE :
             * CREATE_PERSON :
             */

            private String NO;
            private int BUY_ID;
            private String OUTVOLUME;
            private String GPS_TYPE;
            private String THING_NAME;
            private String GPS_MANUFACTOR_NAME;
            private String POWER;
            private String ENGINE_TYPE;
            private String CERTIFICATE_NO;
            private int PAY_ID;
            private String CAR_SYMBOL;
            private String EQUIPMENT_MODEL;
            private String FUEL_TYPE;
            private String CREATE_TIME;
            /**
             * ID is a plain int, so it can hold values only up to 2147483647. A larger identifier
             * cannot be stored here without changing the type.
             */
            private int ID;
            /**
             * This ENGINE_CODE is a separate field from the one in EqiupInfoEntity. Setting one
             * does not change the other.
             */
            private String ENGINE_CODE;
            private String CREATE_PERSON;
            /**
             * GPS_TYPE1 and GPS_MANUFACTOR_NAME1 have no key in the sample comment. They are kept
             * apart from GPS_TYPE and GPS_MANUFACTOR_NAME, and nothing here copies values between
             * the pairs.
             */
            private String GPS_TYPE1;
            private String GPS_MANUFACTOR_NAME1;

            public String getGPS_TYPE1() {
                return GPS_TYPE1;
            }

            public void setGPS_TYPE1(String GPS_TYPE1) {
                this.GPS_TYPE1 = GPS_TYPE1;
            }

            public String getGPS_MANUFACTOR_NAME1() {
                return GPS_MANUFACTOR_NAME1;
            }

            public void setGPS_MANUFACTOR_NAME1(String GPS_MANUFACTOR_NAME1) {
                this.GPS_MANUFACTOR_NAME1 = GPS_MANUFACTOR_NAME1;
            }

            public void setNO(String NO) {
                this.NO = NO;
            }

            public void setBUY_ID(int BUY_ID) {
                this.BUY_ID = BUY_ID;
            }

            public void setOUTVOLUME(String OUTVOLUME) {
                this.OUTVOLUME = OUTVOLUME;
            }

            public void setGPS_TYPE(String GPS_TYPE) {
                this.GPS_TYPE = GPS_TYPE;
            }

            public void setTHING_NAME(String THING_NAME) {
                this.THING_NAME = THING_NAME;
            }

            public void setGPS_MANUFACTOR_NAME(String GPS_MANUFACTOR_NAME) {
                this.GPS_MANUFACTOR_NAME = GPS_MANUFACTOR_NAME;
            }

            public void setPOWER(String POWER) {
                this.POWER = POWER;
            }

            public void setENGINE_TYPE(String ENGINE_TYPE) {
                this.ENGINE_TYPE = ENGINE_TYPE;
            }

            public void setCERTIFICATE_NO(String CERTIFICATE_NO) {
                this.CERTIFICATE_NO = CERTIFICATE_NO;
            }

            public void setPAY_ID(int PAY_ID) {
                this.PAY_ID = PAY_ID;
            }

            public void setCAR_SYMBOL(String CAR_SYMBOL) {
                this.CAR_SYMBOL = CAR_SYMBOL;
            }

            public void setEQUIPMENT_MODEL(String EQUIPMENT_MODEL) {
                this.EQUIPMENT_MODEL = EQUIPMENT_MODEL;
            }

            public void setFUEL_TYPE(String FUEL_TYPE) {
                this.FUEL_TYPE = FUEL_TYPE;
            }

            public void setCREATE_TIME(String CREATE_TIME) {
                this.CREATE_TIME = CREATE_TIME;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public void setENGINE_CODE(String ENGINE_CODE) {
                this.ENGINE_CODE = ENGINE_CODE;
            }

            public void setCREATE_PERSON(String CREATE_PERSON) {
                this.CREATE_PERSON = CREATE_PERSON;
            }

            public String getNO() {
                return NO;
            }

            public int getBUY_ID() {
                return BUY_ID;
            }

            public String getOUTVOLUME() {
                return OUTVOLUME;
            }

            public String getGPS_TYPE() {
                return GPS_TYPE;
            }

            public String getTHING_NAME() {
                return THING_NAME;
            }

            public String getGPS_MANUFACTOR_NAME() {
                return GPS_MANUFACTOR_NAME;
            }

            public String getPOWER() {
                return POWER;
            }

            public String getENGINE_TYPE() {
                return ENGINE_TYPE;
            }

            public String getCERTIFICATE_NO() {
                return CERTIFICATE_NO;
            }

            public int getPAY_ID() {
                return PAY_ID;
            }

            public String getCAR_SYMBOL() {
                return CAR_SYMBOL;
            }

            public String getEQUIPMENT_MODEL() {
                return EQUIPMENT_MODEL;
            }

            public String getFUEL_TYPE() {
                return FUEL_TYPE;
            }

            public String getCREATE_TIME() {
                return CREATE_TIME;
            }

            public int getID() {
                return ID;
            }

            public String getENGINE_CODE() {
                return ENGINE_CODE;
            }

            public String getCREATE_PERSON() {
                return CREATE_PERSON;
            }
        }

        /**
         * The class name keeps the sample's key spelling, eqiupInfo. EQUIPMENT_ID is its only int
         * field and reads 0 when unset. Every other field reads null when unset.
         */
        public class EqiupInfoEntity implements Serializable {
            /**
             * OUT_VOL :
             * CAR_TECOGNITION_FRAME_CODE :
             * THING_NAME :
             * ENG_MAX_PW :
             * CARCOLOR :
             * ENGINE_CODE :
             * POWER_TYP_CD :
             * EQUIPMENT_ID : 1
             * BRAND :
             */

            private String OUT_VOL;
            private String CAR_TECOGNITION_FRAME_CODE;
            private String THING_NAME;
            private String ENG_MAX_PW;
            private String CARCOLOR;
            private String ENGINE_CODE;
            private String POWER_TYP_CD;
            private int EQUIPMENT_ID;
            private String BRAND;
            /**
             * GPS_URL, VIN and GPS_URL1 have no key in the sample. GPS_URL and GPS_URL1 are
             * independent fields that nothing here keeps in step.
             */
            private String GPS_URL;
            private String VIN;
            private String GPS_URL1;

            public String getGPS_URL1() {
                return GPS_URL1;
            }

            public void setGPS_URL1(String GPS_URL1) {
                this.GPS_URL1 = GPS_URL1;
            }

            public String getVIN() {
                return VIN;
            }

            public void setVIN(String VIN) {
                this.VIN = VIN;
            }

            public String getGPS_URL() {
                return GPS_URL;
            }

            public void setGPS_URL(String GPS_URL) {
                this.GPS_URL = GPS_URL;
            }

            public void setOUT_VOL(String OUT_VOL) {
                this.OUT_VOL = OUT_VOL;
            }

            public void setCAR_TECOGNITION_FRAME_CODE(String CAR_TECOGNITION_FRAME_CODE) {
                this.CAR_TECOGNITION_FRAME_CODE = CAR_TECOGNITION_FRAME_CODE;
            }

            public void setTHING_NAME(String THING_NAME) {
                this.THING_NAME = THING_NAME;
            }

            public void setENG_MAX_PW(String ENG_MAX_PW) {
                this.ENG_MAX_PW = ENG_MAX_PW;
            }

            public void setCARCOLOR(String CARCOLOR) {
                this.CARCOLOR = CARCOLOR;
            }

            public void setENGINE_CODE(String ENGINE_CODE) {
                this.ENGINE_CODE = ENGINE_CODE;
            }

            public void setPOWER_TYP_CD(String POWER_TYP_CD) {
                this.POWER_TYP_CD = POWER_TYP_CD;
            }

            /**
             * An unset EQUIPMENT_ID and an explicit 0 are indistinguishable once read back through
             * getEQUIPMENT_ID.
             */
            public void setEQUIPMENT_ID(int EQUIPMENT_ID) {
                this.EQUIPMENT_ID = EQUIPMENT_ID;
            }

            public void setBRAND(String BRAND) {
                this.BRAND = BRAND;
            }

            public String getOUT_VOL() {
                return OUT_VOL;
            }

            public String getCAR_TECOGNITION_FRAME_CODE() {
                return CAR_TECOGNITION_FRAME_CODE;
            }

            public String getTHING_NAME() {
                return THING_NAME;
            }

            public String getENG_MAX_PW() {
                return ENG_MAX_PW;
            }

            public String getCARCOLOR() {
                return CARCOLOR;
            }

            public String getENGINE_CODE() {
                return ENGINE_CODE;
            }

            public String getPOWER_TYP_CD() {
                return POWER_TYP_CD;
            }

            public int getEQUIPMENT_ID() {
                return EQUIPMENT_ID;
            }

            public String getBRAND() {
                return BRAND;
            }
        }

        /**
         * Represents one entry of the powerType list. DATA_ID defaults to 0, and CODE, SHORTNAME
         * and FLAG default to null. Its FLAG is a String, unlike the envelope's int flag, so the
         * two cannot be compared directly.
         */
        public class PowerTypeEntity implements Serializable {
            /**
             * DATA_ID : 1
             * CODE :
             * SHORTNAME :
             * FLAG :
             */

            private int DATA_ID;
            private String CODE;
            private String SHORTNAME;
            private String FLAG;

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setSHORTNAME(String SHORTNAME) {
                this.SHORTNAME = SHORTNAME;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getSHORTNAME() {
                return SHORTNAME;
            }

            public String getFLAG() {
                return FLAG;
            }
        }

        /**
         * Has the same four fields as PowerTypeEntity but is a separate type, so a PowerTypeEntity
         * cannot be placed in list_GPS. Editing the fields of one class does not change the other.
         */
        public class List_GPSEntity implements Serializable {
            /**
             * DATA_ID : 1
             * CODE :
             * SHORTNAME :
             * FLAG :
             */

            private int DATA_ID;
            private String CODE;
            private String SHORTNAME;
            private String FLAG;

            public void setDATA_ID(int DATA_ID) {
                this.DATA_ID = DATA_ID;
            }

            public void setCODE(String CODE) {
                this.CODE = CODE;
            }

            public void setSHORTNAME(String SHORTNAME) {
                this.SHORTNAME = SHORTNAME;
            }

            public void setFLAG(String FLAG) {
                this.FLAG = FLAG;
            }

            /**
             * Returns 0 when DATA_ID was never set. A list entry whose real id is 0 cannot be told
             * apart from one missing its id.
             */
            public int getDATA_ID() {
                return DATA_ID;
            }

            public String getCODE() {
                return CODE;
            }

            public String getSHORTNAME() {
                return SHORTNAME;
            }

            public String getFLAG() {
                return FLAG;
            }
        }
    }
}
