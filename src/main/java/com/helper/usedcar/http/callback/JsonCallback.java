/*
 * Adapts OkGo's AbsCallback to three hooks a subclass implements: handleStart, handleSuccess and
 * handleError. onStart tags the request with the Context, adds session headers and then calls
 * handleStart; convertResponse resolves the target type and hands parsing to JsonConvert;
 * onSuccess and onError route the outcome to the hooks. The target type is the Type or Class given
 * to the constructor, or else the type argument of the subclass.
 */
package com.helper.usedcar.http.callback;

import android.content.Context;

import com.example.admin.frameworks.bean.EmployeeBean;
import com.helper.usedcar.base.BaseActivityNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.utils.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    /**
     * At most one of type and clazz is set by a constructor; when neither is, convertResponse
     * fills type from the subclass's generic superclass and keeps it for later responses.
     */
    private Type type;
    private Class<T> clazz;
    private String serverError = "服务器错误";
    public JsonCallback(Context mContext) {
        this.mContext = mContext;
    }

    private Context mContext;


    public JsonCallback(Context mContext,Type type) {
        this.type = type;
        this.mContext = mContext;
    }

    public JsonCallback(Context mContext,Class<T> clazz) {
        this.clazz = clazz;
        this.mContext = mContext;
    }

    public abstract void handleStart() ;

    public abstract void handleError(Throwable e) ;

    public abstract void handleSuccess(T t) ;

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);


        if(mContext!= null){
            request.tag(mContext);
        }
        // Headers are added only when an employee is stored; without one the request goes out with
        // its tag alone.
        EmployeeBean employeeBean = Utils.getEmployee();
        if (employeeBean != null) {
            request.headers("TOKEN", employeeBean.getTOKEN());
            request.headers("VER_ID",String.valueOf(302));
            request.headers("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE());
            request.headers("userId", employeeBean.getEMPLOYEE_ID());
            request.headers("crtUsrId", employeeBean.getEMPLOYEE_ID());
            List<EmployeeBean.FunauthEntity> funauthEntityList = employeeBean.getFunauthList();
            if (funauthEntityList != null && funauthEntityList.size() > 0) {
                for (EmployeeBean.FunauthEntity funauthEntity : funauthEntityList) {
                    // Role headers come from each role whose isdisusr is "1".
                    if (funauthEntity.getIsdisusr() != null && "1".equals(funauthEntity.getIsdisusr())) {
                        request.headers("roleId", funauthEntity.getRoleid());
                        request.headers("orgId", funauthEntity.getOrgid());
                        try {
                            // URL-encoded so non-ASCII role names are valid header text; if
                            // encoding throws, only this header is skipped.
                            request.headers("roleName", URLEncoder.encode(funauthEntity.getRolename()));
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                        }
                    }
                }
            }
        }
        // handleStart runs last, after the tag and headers are set.
        handleStart();
    }


    @Override
    public T convertResponse(Response response) throws Throwable {

        //以下代码是通过泛型解析实际参数,泛型必须传
        if (type == null) {
            if (clazz == null) {

                Type genType = getClass().getGenericSuperclass();
                // For an anonymous subclass such as
                // JsonCallback<BaseDataResponse<List<CheckCarListResBean>>>, this yields that full
                // parameterized type; the cast needs a subclass that names T.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                JsonConvert<T> convert = new JsonConvert<>(clazz);
                return convert.convertResponse(response);
            }

        }
        JsonConvert<T> convert = new JsonConvert<>(type);
        return convert.convertResponse(response);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        try {

            if (response != null) {
                // A missing raw call or body is reported through handleError rather than
                // handleSuccess, and an exception thrown inside handleSuccess also ends in
                // handleError with its text.
                if (response.getRawCall() != null && response.body() != null) {

                    T body = response.body();
                    LogUtils.e(body.toString());
                    handleSuccess(body);
                } else {
                    handleError(new Throwable(serverError));
                }
            } else {
                handleError(new Throwable(serverError));
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
            handleError(new Throwable(e.toString()));
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        try {
            if (response == null) {
                handleError(new Throwable(serverError));
                return;
            } else if(response.getException()!= null ){
                // The original exception is kept as the cause of the Throwable passed to
                // handleError.
                handleError(new Throwable(response.getException()));
                response.getException().printStackTrace();
                return;
            } else{
                handleError(new Throwable(serverError));
                return;
            }
        } catch (Exception e) {
            handleError(e);
            LogUtils.e(e.toString());
            ToastUtils.showToast(e.toString());
        } finally {
            // Runs on every branch, including the early returns, so a BaseActivityNew context has
            // its dialog dismissed after each error.
            if(mContext != null){
                if(mContext  instanceof BaseActivityNew){
                    try {
                        ((BaseActivityNew)mContext).dismissDialog();
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
            }
        }

    }
}
