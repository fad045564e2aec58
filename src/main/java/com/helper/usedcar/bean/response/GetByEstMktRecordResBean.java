package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * Response bean whose public fields are filled by name from the service reply, so renaming a field
 * drops that value. Every field is a String, including ids, times and prices, so callers must
 * parse them and handle null or empty text.
 */
public class GetByEstMktRecordResBean implements Serializable {

    /**
     * id (string,optional): 主键ID ,
     * crtUsrId (string,optional): 创建人ID ,
     * crtUsrName (string,optional): 创建人,
     * crtTm (string,optional): 创建时间 ,
     * mdfUsrId (string,optional): 修改人ID ,
     * mdfUsrName (string,optional): 修改人,
     * mdfTm (string,optional): 修改时间 ,
     * cityId (string,optional): 省市 ,
     * cityName (string,optional): 评估地区 ,
     * makeid (string,optional): 品牌 ,
     * makeName (string,optional): 品牌,
     * modelid (string,optional): 车系 ,
     * modelName (string,optional): 车系,
     * styleid (string,optional): 车款 ,
     * engineMaxHorsepower (string,optional): 排量/功率 ,
     * emissionStandardId (string,optional): 排放标准 ,
     * emissionStandardName (string,optional): 排放标准,
     * engineBrand (string,optional): 发动机品牌 ,
     * displayPrice (string,optional): 官方指导价 ,
     * purchaseDate (string,optional): 购买时间 ,
     * mileage (string,optional): 表显里程 ,
     * prId (string,optional): 用途 ,
     * prName (string,optional): 用途,
     * stylePurposeId (string,optional): 车型用途 ,
     * stylePurposeName (string,optional): 车型用途,
     * styleDriveMode (string,optional): 驱动类型 ,
     * infoId (string,optional): 厂商指导价 ,
     * infoSource (string,optional): 车型来源 ,
     * tpcarid (string,optional): 车型ID
     */
    public String id;
    /**
     * The javadoc lists infoId as the manufacturer guide price, while displayPrice carries the
     * official guide price; go by the field the reply actually fills.
     */
    public String crtUsrId;
    public String crtUsrName;
    public String crtTm;
    public String mdfUsrId;
    public String mdfUsrName;
    public String mdfTm;
    public String cityId;
    public String cityName;
    public String makeid;
    public String makeName;
    public String modelid;
    public String modelName;
    public String styleid;
    public String engineMaxHorsepower;
    public String emissionStandardId;
    public String emissionStandardName;
    public String engineBrand;
    public String displayPrice;
    public String purchaseDate;
    public String mileage;
    public String prId;
    public String prName;
    public String stylePurposeId;
    public String stylePurposeName;
    public String styleDriveMode;
    public String infoId;
    public String infoSource;
    public String tpcarid;
}
