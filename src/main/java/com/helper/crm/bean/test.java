/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.helper.crm.bean;

public class test {
}
