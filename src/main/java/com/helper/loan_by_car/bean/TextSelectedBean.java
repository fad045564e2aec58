/*
 * An empty serializable type with no fields or methods.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

public class TextSelectedBean implements Serializable {
}
