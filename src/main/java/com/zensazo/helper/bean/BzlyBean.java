/*
 * Holds four text values for one record, filled in by the constructor or by the setters, with no
 * checks or conversions.
 */
package com.zensazo.helper.bean;

public class BzlyBean {
    private String name;
    /**
     * 保证来源时间
     */
    private String time_sj;
    /**
     * 状态
     */
    private String zt;
    /**
     * 保证来源
     */
    private String bzly;

    public String getTime_sj() {
        return time_sj;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime_sj(String time_sj) {
        this.time_sj = time_sj;
    }

    public String getZt() {
        return zt;
    }

    public void setZt(String zt) {
        this.zt = zt;
    }

    public String getBzly() {
        return bzly;
    }

    public void setBzly(String bzly) {
        this.bzly = bzly;
    }

    /**
     * All four parameters are String and name comes last, unlike the field order, so swapped
     * arguments still compile. With no no-arg constructor declared, every instance must be built
     * through this one.
     */
    public BzlyBean(String time_sj, String zt, String bzly,String name) {
        this.time_sj = time_sj;
        this.zt = zt;
        this.bzly = bzly;
        this.name = name;
    }
}
