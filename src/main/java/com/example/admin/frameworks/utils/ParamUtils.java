/*
 * Builds JSON request bodies for a customer submission. Customer fields go into a nested
 * "custinfo" map, employee fields sit beside it at the top level, and Gson serializes the outer
 * map. The two builders differ only in that the first adds CR_BECR_TYPE and CR_SIGN_WAY and takes
 * empId as a String, while the second takes empId as an int.
 */
package com.example.admin.frameworks.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

public class ParamUtils {

    // 组装请求参数并转化为JSON字符串
    public static String getKJBDAddCusParam(String name, String pubCode, String sex,String address,String phoPo,
                                            String empId,String employeeName, String manId,String signWay) {

        Map mapCustinfo = new HashMap();
        // The fixed value "1" is sent on every call of this builder; the second builder never
        // sends this key.
        mapCustinfo.put("CR_BECR_TYPE", "1");
        mapCustinfo.put("CR_BECR_NAME", name);//申请客户的名字
        mapCustinfo.put("CR_PUB_CODE", pubCode);//身份证号
        mapCustinfo.put("CR_NATU_SEX", sex);//客户性别
        mapCustinfo.put("CR_NATU_IDCARD_ADDRESS", address);//客户地址
        mapCustinfo.put("CR_BECR_PHOPO", phoPo); //照片
        mapCustinfo.put("CR_SIGN_WAY", signWay);

        Map mapDeliver = new HashMap();
        // Raw HashMaps are used, so key order in the JSON follows hash iteration, not insertion
        // order.
        mapDeliver.put("custinfo", mapCustinfo);
        mapDeliver.put("EMPLOYEE_ID", empId);
        mapDeliver.put("EMPLOYEE_NAME", employeeName);
        // manId is sent under EMPLOYEE_ISDEPT, not under a key that matches its parameter name.
        mapDeliver.put("EMPLOYEE_ISDEPT", manId);

        Gson gson = new GsonBuilder().create();

        // A Gson built without serializeNulls drops map entries whose value is null, so a null
        // argument makes its key absent from the JSON rather than null.
        return gson.toJson(mapDeliver);

    }

    // 组装请求参数并转化为JSON字符串
    public static String getQSAVECUSTParam(String name, String pubCode, String sex,String address,
                                           String phoPo, int empId,
                                           String employeeName,String manId) {

        Map mapCustinfo = new HashMap();
        mapCustinfo.put("CR_BECR_NAME", name);//申请客户的名字
        mapCustinfo.put("CR_PUB_CODE", pubCode);//身份证号
        mapCustinfo.put("CR_NATU_SEX", sex);//客户性别
        mapCustinfo.put("CR_NATU_IDCARD_ADDRESS", address);//客户地址
        mapCustinfo.put("CR_BECR_PHOPO", phoPo); //照片

        Map mapDeliver = new HashMap();
        mapDeliver.put("custinfo", mapCustinfo);
        // The int autoboxes to Integer, so Gson writes it as a JSON number, e.g. 42 rather than
        // "42" as in the first builder.
        mapDeliver.put("EMPLOYEE_ID", empId);
        mapDeliver.put("EMPLOYEE_NAME", employeeName);
        mapDeliver.put("EMPLOYEE_ISDEPT", manId);

        Gson gson = new GsonBuilder().create();

        return gson.toJson(mapDeliver);

    }
}
