package com.helper.credit_management.bean;

import java.io.Serializable;

/**
 * The answer to saving a supplier's company contacts; the screen reads only success and info.
 */
public class CompanyBaseInfoCheckBean implements Serializable {
}
