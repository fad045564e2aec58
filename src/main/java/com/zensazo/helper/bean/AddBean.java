/*
 * Declares a serializable type with no fields or methods, so an instance carries no data.
 */
package com.zensazo.helper.bean;

public class AddBean implements java.io.Serializable {
}
