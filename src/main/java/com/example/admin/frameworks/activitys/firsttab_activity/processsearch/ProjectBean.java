/*
 * Declares ProjectBean, a public type with no fields or methods.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

public class ProjectBean {

}
