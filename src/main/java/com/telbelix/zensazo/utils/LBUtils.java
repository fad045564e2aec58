/*
 * Turns the logged-in employee's type text into an int.
 */
package com.telbelix.zensazo.utils;

import com.example.admin.frameworks.bean.EmployeeBean;

/**
 * The logged-in user's type, which decides the flows and fields a screen offers
 * (0 汽车金融, 1 重卡, 2 专车, 3 and 4 新能源): the employee type (EMPLOYEE_EMPT) of the login,
 * -1 when there is none.
 */
public class LBUtils {

    public static int userType(EmployeeBean employeeBean) {
        if (employeeBean == null || employeeBean.getEMPLOYEE_EMPT() == null) {
            return -1;
        }
        try {
            // The text is trimmed first, so " 2 " gives 2. Non-numeric text gives -1, the same as
            // no login.
            return Integer.parseInt(employeeBean.getEMPLOYEE_EMPT().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
