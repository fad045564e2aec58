/*
 * Groups a map of cstRlCd entries with one PrjCstBscInfoVOBean record. That record is a flat set
 * of string fields for a project customer, with codes and display names, guarantee type and
 * amount, creator and modifier fields, and two further string slots. The outer class only stores
 * and returns the references it is given; it copies nothing and computes nothing. Neither class
 * implements Serializable.
 */
package com.zensazo.helper.bean;

import java.util.Map;

public class GuaranteeInfoBean {

	/**
	 * Values are typed Object, so readers must cast each entry themselves. The setter keeps the
	 * caller's map by reference, so later edits through either holder show in both.
	 */
	private Map<String,Object> cstRlCdMap;
	/**
	 * Null until setPrjCstBscInfoVO is called; the getter returns the same instance that was set.
	 */
	private PrjCstBscInfoVOBean prjCstBscInfoVO;
	public Map<String, Object> getCstRlCdMap() {
		return cstRlCdMap;
	}
	public void setCstRlCdMap(Map<String, Object> cstRlCdMap) {
		this.cstRlCdMap = cstRlCdMap;
	}
	public PrjCstBscInfoVOBean getPrjCstBscInfoVO() {
		return prjCstBscInfoVO;
	}
	public void setPrjCstBscInfoVO(PrjCstBscInfoVOBean prjCstBscInfoVO) {
		this.prjCstBscInfoVO = prjCstBscInfoVO;
	}
	/**
	 * Being a static nested class, it can be created without an outer GuaranteeInfoBean instance
	 * and holds no reference to one.
	 */
	public static class PrjCstBscInfoVOBean{
		private String id;
		private String crtUsrId;
		/**
		 * crtUsrId, crtTm, mdfUsrId and mdfTm are plain strings with no format check, and nothing
		 * here fills them automatically when a record is created or modified.
		 */
		private String crtTm;
		private String mdfUsrId;
		private String mdfTm;
		private String prjId;
		private String cstId;
		private String cstCd;
		private String cstNm;
		private String cstTypCd;
		private String cstLvlCd;
		private String cstStsCd;
		private String cstRlCd;
		private String dsCd;
		private String indCd;
		private String othIndCd;
		private String certTypCd;
		private String certNo;
		private String cstRem;
		/**
		 * A String rather than a boolean, so any text is accepted and the class defines no deleted
		 * or not-deleted values.
		 */
		private String isDel;
		/**
		 * cstTypCdNm, cstLvlCdNm, cstStsCdNm, guarTypCdNm and rlCdNm are set independently of
		 * their code fields, so changing a code leaves its name as it was.
		 */
		private String cstTypCdNm;
		private String cstLvlCdNm;
		private String cstStsCdNm;
		private String guarTypCd;
		/**
		 * Stored as a String, so no numeric parsing, rounding or range check happens here. A value
		 * such as "1000.50" comes back exactly as set, and any arithmetic needs an explicit
		 * conversion by the caller.
		 */
		private String guarAmt;
		private String guarTypCdNm;
		private String rlCd;
		private String visRec;
		private String rlCdNm;
		/**
		 * Both this and cstCorpBscInfoVO are typed String, so each holds a single text value that
		 * the class neither parses nor validates.
		 */
		private String cstNpBscInfoVO;
		private String cstCorpBscInfoVO;
		
		public String getId() {
			return id;
		}
		public void setId(String id) {
			this.id = id;
		}
		public String getCrtUsrId() {
			return crtUsrId;
		}
		public void setCrtUsrId(String crtUsrId) {
			this.crtUsrId = crtUsrId;
		}
		public String getCrtTm() {
			return crtTm;
		}
		public void setCrtTm(String crtTm) {
			this.crtTm = crtTm;
		}
		public String getMdfUsrId() {
			return mdfUsrId;
		}
		public void setMdfUsrId(String mdfUsrId) {
			this.mdfUsrId = mdfUsrId;
		}
		public String getMdfTm() {
			return mdfTm;
		}
		public void setMdfTm(String mdfTm) {
			this.mdfTm = mdfTm;
		}
		public String getPrjId() {
			return prjId;
		}
		public void setPrjId(String prjId) {
			this.prjId = prjId;
		}
		public String getCstId() {
			return cstId;
		}
		public void setCstId(String cstId) {
			this.cstId = cstId;
		}
		public String getCstCd() {
			return cstCd;
		}
		public void setCstCd(String cstCd) {
			this.cstCd = cstCd;
		}
		public String getCstNm() {
			return cstNm;
		}
		public void setCstNm(String cstNm) {
			this.cstNm = cstNm;
		}
		public String getCstTypCd() {
			return cstTypCd;
		}
		public void setCstTypCd(String cstTypCd) {
			this.cstTypCd = cstTypCd;
		}
		public String getCstLvlCd() {
			return cstLvlCd;
		}
		public void setCstLvlCd(String cstLvlCd) {
			this.cstLvlCd = cstLvlCd;
		}
		public String getCstStsCd() {
			return cstStsCd;
		}
		public void setCstStsCd(String cstStsCd) {
			this.cstStsCd = cstStsCd;
		}
		public String getCstRlCd() {
			return cstRlCd;
		}
		public void setCstRlCd(String cstRlCd) {
			this.cstRlCd = cstRlCd;
		}
		public String getDsCd() {
			return dsCd;
		}
		public void setDsCd(String dsCd) {
			this.dsCd = dsCd;
		}
		public String getIndCd() {
			return indCd;
		}
		public void setIndCd(String indCd) {
			this.indCd = indCd;
		}
		public String getOthIndCd() {
			return othIndCd;
		}
		public void setOthIndCd(String othIndCd) {
			this.othIndCd = othIndCd;
		}
		public String getCertTypCd() {
			return certTypCd;
		}
		public void setCertTypCd(String certTypCd) {
			this.certTypCd = certTypCd;
		}
		public String getCertNo() {
			return certNo;
		}
		public void setCertNo(String certNo) {
			this.certNo = certNo;
		}
		public String getCstRem() {
			return cstRem;
		}
		public void setCstRem(String cstRem) {
			this.cstRem = cstRem;
		}
		public String getIsDel() {
			return isDel;
		}
		public void setIsDel(String isDel) {
			this.isDel = isDel;
		}
		public String getCstTypCdNm() {
			return cstTypCdNm;
		}
		public void setCstTypCdNm(String cstTypCdNm) {
			this.cstTypCdNm = cstTypCdNm;
		}
		public String getCstLvlCdNm() {
			return cstLvlCdNm;
		}
		public void setCstLvlCdNm(String cstLvlCdNm) {
			this.cstLvlCdNm = cstLvlCdNm;
		}
		public String getCstStsCdNm() {
			return cstStsCdNm;
		}
		public void setCstStsCdNm(String cstStsCdNm) {
			this.cstStsCdNm = cstStsCdNm;
		}
		public String getGuarTypCd() {
			return guarTypCd;
		}
		public void setGuarTypCd(String guarTypCd) {
			this.guarTypCd = guarTypCd;
		}
		public String getGuarAmt() {
			return guarAmt;
		}
		public void setGuarAmt(String guarAmt) {
			this.guarAmt = guarAmt;
		}
		public String getGuarTypCdNm() {
			return guarTypCdNm;
		}
		public void setGuarTypCdNm(String guarTypCdNm) {
			this.guarTypCdNm = guarTypCdNm;
		}
		public String getRlCd() {
			return rlCd;
		}
		public void setRlCd(String rlCd) {
			this.rlCd = rlCd;
		}
		public String getVisRec() {
			return visRec;
		}
		public void setVisRec(String visRec) {
			this.visRec = visRec;
		}
		public String getRlCdNm() {
			return rlCdNm;
		}
		public void setRlCdNm(String rlCdNm) {
			this.rlCdNm = rlCdNm;
		}
		public String getCstNpBscInfoVO() {
			return cstNpBscInfoVO;
		}
		public void setCstNpBscInfoVO(String cstNpBscInfoVO) {
			this.cstNpBscInfoVO = cstNpBscInfoVO;
		}
		public String getCstCorpBscInfoVO() {
			return cstCorpBscInfoVO;
		}
		public void setCstCorpBscInfoVO(String cstCorpBscInfoVO) {
			this.cstCorpBscInfoVO = cstCorpBscInfoVO;
		}
	}
	/**
	 * Declares no fields or methods; cstRlCdMap is typed as a plain Map, not as this class.
	 */
	public static class CstRlCdMapBean{
	}
}
