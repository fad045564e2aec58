/*
 * Holds one public static string, devcode, which is not final and so can be reassigned from
 * anywhere.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

public class Devcode {
    public static String devcode = "5ASP5RSL5BII5OU";
}
