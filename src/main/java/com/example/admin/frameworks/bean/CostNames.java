/*
 * Serializable id and name pair. The name can be given only through the two-argument constructor,
 * while id can still be changed later. The no-argument constructor leaves both null.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * 保存过的费用名称 (表 t_calculation_costname 的一行).
 */
public class CostNames implements Serializable {
    private String id;
    private String costName;

    public CostNames() {
    }

    public CostNames(String id, String costName) {
        this.id = id;
        this.costName = costName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCostName() {
        return costName;
    }
}
