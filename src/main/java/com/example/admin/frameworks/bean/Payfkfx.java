/*
 * Holds three summed amounts as text, each null until set; no arithmetic is done here, so callers
 * must parse them and handle null.
 */
package com.example.admin.frameworks.bean;

public class Payfkfx{
	private String SUMMONEY1;
	private String SUMMONEY;//（待追回）逾期金额（累计）
	private String SUM_FINE;//（待追回）逾期罚息
	
	public String getSUMMONEY1() {
		return SUMMONEY1;
	}
	public void setSUMMONEY1(String sUMMONEY1) {
		SUMMONEY1 = sUMMONEY1;
	}
	public String getSUMMONEY() {
		return SUMMONEY;
	}
	public void setSUMMONEY(String sUMMONEY) {
		SUMMONEY = sUMMONEY;
	}
	public String getSUM_FINE() {
		return SUM_FINE;
	}
	public void setSUM_FINE(String sUM_FINE) {
		SUM_FINE = sUM_FINE;
	}
}
