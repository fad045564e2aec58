/*
 * Holds four type-and-value string pairs, named insure, buy, perfect and maintan, each field
 * behind a plain getter and setter with no checks or defaults, so any unset field reads back as
 * null.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * 保险等选项信息
 */
public class DicOptionBean implements Serializable
{
	/**
	 * Each Type field and its Value partner are set by separate setters; nothing keeps a code and
	 * its name in step, so changing one requires changing the other explicitly.
	 */
	private String insureType;//保险类型代码
	private String insureValue;//保险类型名称
	private String buyType;//购买类型代码
	private String buyValue;//购买类型名称
	private String perfectType;//完善抵扣代码
	private String perfectValue;//完善抵扣名称
	
	private String maintanType;//维护费类型代码
	private String maintanValue;//维护费类型名称
	
	public String getInsureType()
	{
		return insureType;
	}
	public void setInsureType(String insureType)
	{
		this.insureType = insureType;
	}
	public String getInsureValue()
	{
		return insureValue;
	}
	public void setInsureValue(String insureValue)
	{
		this.insureValue = insureValue;
	}
	public String getBuyType()
	{
		return buyType;
	}
	public void setBuyType(String buyType)
	{
		this.buyType = buyType;
	}
	public String getBuyValue()
	{
		return buyValue;
	}
	public void setBuyValue(String buyValue)
	{
		this.buyValue = buyValue;
	}
	public String getPerfectType()
	{
		return perfectType;
	}
	public void setPerfectType(String perfectType)
	{
		this.perfectType = perfectType;
	}
	public String getPerfectValue()
	{
		return perfectValue;
	}
	public void setPerfectValue(String perfectValue)
	{
		this.perfectValue = perfectValue;
	}
	public String getMaintanType()
	{
		return maintanType;
	}
	public void setMaintanType(String maintanType)
	{
		this.maintanType = maintanType;
	}
	public String getMaintanValue()
	{
		return maintanValue;
	}
	public void setMaintanValue(String maintanValue)
	{
		this.maintanValue = maintanValue;
	}

}
