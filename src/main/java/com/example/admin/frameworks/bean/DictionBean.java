/*
 * Declares an empty public class with no declared fields or methods.
 */
package com.example.admin.frameworks.bean;

public class DictionBean {

}
