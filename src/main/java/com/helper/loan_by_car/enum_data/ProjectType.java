/*
 * Each constant carries its code as a String from 7 to 14, and getStatus returns it, so Ten gives
 * "10".
 */
package com.helper.loan_by_car.enum_data;

/**
 * Status codes of a car-loan project, as the server sends them in the list (see the tab codes of
 * LoanByCarListActivity): the name is the code in words.
 */
public enum ProjectType {
    Seven("7"),
    Eight("8"),
    Nine("9"),
    Ten("10"),
    Eleven("11"),
    Twelve("12"),
    Thirteen("13"),
    Fourteen("14");

    /**
     * Final; set once by the constructor.
     */
    private final String status;

    ProjectType(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
