/*
 * Holds one row of results as six strings. The no-argument constructor leaves all of them null,
 * and afterwards only id can be changed, because qc, zj, bj, lx and sybj have getters but no
 * setters. Numbers are kept as text, exactly as the creator passed them in.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 测算结果的一期: 期次, 租金, 本金, 利息, 剩余本金 (表 t_calculation_results 的一行).
 */
public class CalculationResults implements Serializable {
    private String id;
    private String qc;
    private String zj;
    private String bj;
    private String lx;
    private String sybj;

    public CalculationResults() {
    }

    /**
     * Stores the arguments in order without checks; any of them may be null.
     */
    public CalculationResults(String id, String qc, String zj, String bj, String lx, String sybj) {
        this.id = id;
        this.qc = qc;
        this.zj = zj;
        this.bj = bj;
        this.lx = lx;
        this.sybj = sybj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQc() {
        return qc;
    }

    public String getZj() {
        return zj;
    }

    public String getBj() {
        return bj;
    }

    public String getLx() {
        return lx;
    }

    public String getSybj() {
        return sybj;
    }
}
