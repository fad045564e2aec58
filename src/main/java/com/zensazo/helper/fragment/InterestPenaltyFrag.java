/*
 * Fetches three amounts for one payment list and shows them in three TextViews. onCreateView reads
 * PAYLIST_CODE from the hosting LookPayStatesActivity, starts the request in initData, creates the
 * Handler and then binds the views with ButterKnife. The network callback never touches the views.
 * It packs either the parsed Payfkfx or an error text into one Message and hands it to mHandle,
 * whose handleMessage shows a toast for what -1 or 0 and fills the views for what 1.
 */
package com.zensazo.helper.fragment;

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
import com.example.admin.frameworks.bean.Payfkfx;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.Util;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.LookPayStatesActivity;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类描述 利息罚息。
 */
@Instrumented
public class InterestPenaltyFrag extends Fragment {
    /**
     * Sent as the id parameter. It is read from the host on each view creation, so the host must
     * be a LookPayStatesActivity.
     */
    private String PAYLIST_CODE;
    private Payfkfx payfkfx;
    @InjectView(R.id.textView_fkqd_zfxje)
    TextView textViewFkqdZfxje;
    @InjectView(R.id.textView_fkqd_sffxje)
    TextView textViewFkqdSffxje;
    @InjectView(R.id.textView_fkqd_jmfxje)
    TextView textViewFkqdJmfxje;

    /**
     * Created in onCreateView on the main thread, so handleMessage runs there and may update
     * views.
     */
    private Handler mHandle;
    private CustomProgressDialog dialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pay_table_state_fx, container, false);
        PAYLIST_CODE = ((LookPayStatesActivity) getActivity()).getPAYLIST_CODE();
        initData();
        mHandle = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Toast toast;
                switch (msg.what) {
                    // what -1 carries the exception text from onError, and the toast is skipped
                    // once the fragment has no activity.
                    case -1:
                        if (getActivity() == null) {
                            break;
                        }
                        toast= Toasty.normal(getActivity(), (String) msg.obj);
                        toast.show();
                        // The toast is shown directly and also passed to VdsAgent when
                        // isRightClass confirms the Toast.show signature.
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        break;
                    case 1:
                        payfkfx = (Payfkfx) msg.obj;
                        // Views are set to null in onDestroyView, so a message that arrives later
                        // is ignored here.
                        if (textViewFkqdZfxje == null) {
                            break;
                        }
                        // penalty fills textViewFkqdZfxje, payAmount fills textViewFkqdSffxje and
                        // reduAmount fills textViewFkqdJmfxje, through the Payfkfx fields set in
                        // onResponse.
                        textViewFkqdZfxje.setText(payfkfx.getSUMMONEY1());
                        textViewFkqdSffxje.setText(payfkfx.getSUMMONEY());
                        textViewFkqdJmfxje.setText(payfkfx.getSUM_FINE());
                        break;
                    // what 0 carries the JSON parsing error text from onResponse.
                    case 0:
                        if (getActivity() == null) {
                            break;
                        }
                        toast=Toasty.normal(getActivity(), (String) msg.obj);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Views are bound after the handler is created and before the view is returned;
        // ButterKnife.reset in onDestroyView undoes this.
        ButterKnife.inject(this, view);
        return view;
    }

    private void initData() {
        // One Message is obtained per request and filled by whichever callback runs; each callback
        // path sends it at most once.
        final Message message = Message.obtain();

        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                message.what = -1;
                message.obj = e.toString();
                mHandle.sendMessage(message);
            }

            @Override
            public void onResponse(String response) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    // Only the string "1" counts as success. Any other value sends nothing, so the
                    // views keep their layout text and no toast appears.
                    if (jsonObject.getString("success").equals("1")) {
                        // The value is cast as it stands, so data must be a JSON object here.
                        JSONObject jsonObject1 = (JSONObject) jsonObject.get("data");
                        payfkfx = new Payfkfx();
                        // A missing key becomes 空, so the view shows a placeholder instead of
                        // staying blank; for example, data {penalty: 5} gives 5 for penalty and 空
                        // for the other two.
                        if (jsonObject1.has("penalty")) {
                            payfkfx.setSUMMONEY1(jsonObject1.getString("penalty"));
                        } else {
                            payfkfx.setSUMMONEY1("空");
                        }
                        if (jsonObject1.has("payAmount")) {
                            payfkfx.setSUMMONEY(jsonObject1.getString("payAmount"));
                        } else {
                            payfkfx.setSUMMONEY("空");
                        }
                        if (jsonObject1.has("reduAmount")) {
                            payfkfx.setSUM_FINE(jsonObject1.getString("reduAmount"));
                        } else {
                            payfkfx.setSUM_FINE("空");
                        }
                        message.what = 1;
                        message.obj = payfkfx;
                        mHandle.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    message.what = 0;
                    message.obj = e.toString();
                    mHandle.sendMessage(message);
                }
            }
        };
        // The headers carry the employee code and token from Utils.getEmployee and VER_ID from
        // Util.getVersioncode, and PAYLIST_CODE is sent as the id query parameter.
        OkHttpUtils.get()
                .url(ConfigNew.PAYTABLEOVERDUE)
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(getActivity()).getEMPLOYEE_CODE())
                .addHeader("VER_ID",Util.getVersioncode(getContext()))
                .addHeader("TOKEN",Utils.getEmployee(getActivity()).getTOKEN())
                .addParams("id", PAYLIST_CODE).build()
                .execute(callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    /**
     * This override and the three below forward hidden, pause, resume and user-visible changes to
     * VdsAgent after the superclass has handled them.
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
