/*
 * Fetches three summed amounts for the host activity's pay list code and shows them in text views.
 * onCreateView reads the code, starts the POST in initData, creates a main-thread Handler and then
 * binds the views with ButterKnife. The callback folds the "fadata" array into one Payfkfx and
 * posts what 1, or posts what -1 when the request fails. The Handler either writes the three
 * amounts to the views or shows a toast. The payfkfx field is written by both the callback and the
 * Handler.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paytable.first_fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.LookPayStateActivity;
import com.example.admin.frameworks.bean.Payfkfx;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class FxFragment extends Fragment {

    /**
     * These are bound by ButterKnife.inject and set back to null by reset in onDestroyView, and
     * the Handler checks the first one before writing.
     */
    @InjectView(R.id.textView_fkqd_zfxje)
    TextView textViewFkqdZfxje;
    @InjectView(R.id.textView_fkqd_sffxje)
    TextView textViewFkqdSffxje;
    @InjectView(R.id.textView_fkqd_jmfxje)
    TextView textViewFkqdJmfxje;

    private CustomProgressDialog dialog;
    private Handler mHandle;
    private Payfkfx payfkfx;
    private String PAYLIST_CODE;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pay_table_state_fx, container, false);
        // The cast requires the host activity to be LookPayStateActivity.
        PAYLIST_CODE = ((LookPayStateActivity)getActivity()).getPAYLIST_CODE();
        initData();
        mHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        payfkfx = (Payfkfx) msg.obj;
                        // A result that arrives after onDestroyView finds the views reset to null
                        // and is ignored.
                        if (textViewFkqdZfxje == null) {
                            break;
                        }
                        textViewFkqdZfxje.setText(payfkfx.getSUMMONEY1());
                        textViewFkqdSffxje.setText(payfkfx.getSUMMONEY());
                        textViewFkqdJmfxje.setText(payfkfx.getSUM_FINE());
                        break;
                    // Only onError sends this. A response whose flag is not "1" sends no message
                    // at all, so nothing on screen changes.
                    case -1:
                        Toast toast = Toast.makeText(getActivity(), "网络错误!", Toast.LENGTH_LONG);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        break;
                }
            }
        };

        // Binds the annotated fields to views in this layout; before this call they are null.
        ButterKnife.inject(this, view);
        return view;
    }

    /**
     * 网络请求
     */
    private void initData() {
        final Message message = Message.obtain();
        StringCallback stringCallback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                message.what = -1;
                mHandle.sendMessage(message);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    String str = jsonObject.getString("flag");
                    if (str.equals("1")) {

                        // "datas" must be an object with a "fadata" array, or a JSONException is
                        // thrown and only printed.
                        JSONObject object = (JSONObject) jsonObject.get("datas");
                        JSONArray jsonArray = object.getJSONArray("fadata");


                        // One Payfkfx takes in the whole array: each element overwrites all three
                        // fields, so the last element wins. For example, SUMMONEY "10" followed by
                        // "20" leaves "20". With an empty array the fields are never set.
                        payfkfx = new Payfkfx();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject object1 = jsonArray.getJSONObject(i);
                            // Each absent key becomes the placeholder "空". getString returns
                            // numbers as text.
                            if(object1.has("SUMMONEY1")){
                                payfkfx.setSUMMONEY1(object1.getString("SUMMONEY1"));
                            }else{
                                payfkfx.setSUMMONEY1("空");
                            }
                            if(object1.has("SUMMONEY")){
                                payfkfx.setSUMMONEY(object1.getString("SUMMONEY"));
                            }else{
                                payfkfx.setSUMMONEY("空");
                            }
                            if(object1.has("SUM_FINE")){
                                payfkfx.setSUM_FINE(object1.getString("SUM_FINE"));
                            }else{
                                payfkfx.setSUM_FINE("空");
                            }
                        }
                        message.what = 1;
                        message.obj = payfkfx;
                        mHandle.sendMessage(message);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };

        // Same endpoint, header and body shape as FkqdFragment, but the response is read from
        // "fadata" rather than "paydata".
        Map<String,String> map = new HashMap<>();
        map.put("PAYLIST_CODE",PAYLIST_CODE);
        OkHttpUtils
                .postJson()
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(getActivity()).getEMPLOYEE_CODE())
                .url("https://203.0.113.10:8080/appservice/paytable/payqueryone")
                .content(new Gson().toJson(map))
                .build()
                .execute(stringCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * Each lifecycle and visibility override calls super first and then forwards the event to the
     * GrowingIO agent.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }


}
