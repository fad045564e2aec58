/*
 * Builds request parameters from the logged-in employee and current role and merges them with
 * caller parameters, as a string map for form requests or a JSON string for JSON bodies. Both
 * merges call getCommonParams first and copy the caller's entries afterwards.
 */
package com.helper.usedcar.http;

import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.AppUtils;
import com.utils.GsonUtils;
import com.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class ParamUtils {

    /**
     * 公共请求参数
     */
    public static Map<String, Object> getCommonParams() {
        // Keys are added only for what is present: with no employee the token and id keys are
        // absent, and with no current role the role keys are absent.
        Map<String, Object> params = new HashMap<>();
        try {
            EmployeeBean employeeBean = Utils.getEmployee();
            if (employeeBean != null) {
                params.put("token", employeeBean.getTOKEN());
                params.put("usrId", employeeBean.getEMPLOYEE_ID());
                // The same employee id goes under three keys and the token under two.
                params.put("userId", employeeBean.getEMPLOYEE_ID());
                params.put("crtUsrId", employeeBean.getEMPLOYEE_ID());
                params.put("TOKEN", employeeBean.getTOKEN());
                params.put("VER_ID",Util.getVersioncode(AppUtils.getAppContext()));
                params.put("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
            }
            EmployeeBean.FunauthEntity funauthEntity = Utils.getCurrentRole();
            if (funauthEntity != null) {
                params.put("roleId", funauthEntity.getRoleid());
                params.put("roleName", funauthEntity.getRolename());
                params.put("orgId", funauthEntity.getOrgid());
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        } finally {
            // Returning from finally yields the map built so far even when a lookup throws.
            return params;
        }
    }


    public static Map<String, String> getAllParams(Map<String, String> paramsMap) {
        Map<String, String> resultParams = new HashMap<>();
        try {
            Map<String, Object> params = getCommonParams();
            for (Map.Entry<String, Object> stringObjectEntry : params.entrySet()) {
                // A null common value is skipped, so the merge goes on and the caller's own
                // keys are still copied.
                if (stringObjectEntry.getValue() != null) {
                    resultParams.put(stringObjectEntry.getKey(), stringObjectEntry.getValue().toString());
                }
            }

            // Caller entries are copied last, so a caller key equal to a common key, e.g.
            // "roleId", replaces the common value.
            for (Map.Entry<String, String> stringEntry : paramsMap.entrySet()) {
                resultParams.put(stringEntry.getKey(), stringEntry.getValue());
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            // On failure, such as a null paramsMap, a toast is shown and the map built up to that
            // point is returned.
            ToastUtils.showToast("网络请求参数错误");
        }
        finally {

            return resultParams;
        }

    }

    public static  String getAllJsonParams(Map<String, Object> paramsMap) {
        Map<String, Object> resultParams = new HashMap<>();
        try {
        Map<String, Object> params = getCommonParams();
        for (Map.Entry<String, Object> stringObjectEntry : params.entrySet()) {
            if (stringObjectEntry.getValue() != null) {
                resultParams.put(stringObjectEntry.getKey(), stringObjectEntry.getValue().toString());
            }
        }

        // Caller values keep their own type, so numbers or nested maps serialize as JSON values,
        // while common values have already been turned into strings.
        for (Map.Entry<String, Object> stringEntry : paramsMap.entrySet()) {
            resultParams.put(stringEntry.getKey(), stringEntry.getValue());
        }
    } catch (Exception e) {
        LogUtils.e(e.toString());
        ToastUtils.showToast("网络请求参数错误");
    }
    finally {

        return GsonUtils.GsonString(resultParams);
    }
    }

    public static Map<String, Object> basicinfoParam() {
        // Returns a new empty mutable map for callers to fill.
        return new HashMap<>();
    }
}
