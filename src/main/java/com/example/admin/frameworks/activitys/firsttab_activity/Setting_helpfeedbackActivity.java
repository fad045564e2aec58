/*
 * Collects a help or feedback message and posts it as JSON to the backend. A tap on the send
 * button goes through listener to judge, which rejects empty text, and then to HelpAndFeedback.
 * HelpAndFeedback reads the stored employee record through DBDao, adds the type picked by
 * judgeFeedbackType and the message text, and posts it with the employee code as a header. The
 * callback parses a FeedBean and closes the screen only when both flag and FEEDFLAG are 1; every
 * other outcome shows a toast or nothing.
 */
package com.example.admin.frameworks.activitys.firsttab_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.FeedBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class Setting_helpfeedbackActivity extends BaseActivity {
    private Button help_send_email;
    private RadioGroup radio_send_type;
    private EditText send_email_text;
    private RadioButton wrong;
    private RadioButton suggestion;
    private RadioButton help;
    /**
     * Created again and re-read on every send, so the latest stored employee record is used.
     */
    private DBDao dao;
    private EmployeeBean employeeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById only finds views in the
        // inflated layout.
        setContentView(R.layout.activity_setting_help);
        initTitle();//初始化标题栏
        initView();
    }
    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);//设置返回标志图片
        tv_titlebar_title.setText("帮助与反馈");
    }
    private void initView() {
        help_send_email = (Button) findViewById(R.id.help_send_email);
        radio_send_type = (RadioGroup) findViewById(R.id.radio_send_type);
        send_email_text = (EditText) findViewById(R.id.send_email_text);
        wrong = (RadioButton) findViewById(R.id.wrong);
        suggestion = (RadioButton) findViewById(R.id.suggestion);
        help = (RadioButton) findViewById(R.id.help);
        // Only the send button has a listener; the radio buttons are read at send time instead.
        help_send_email.setOnClickListener(listener);
    }
    private void HelpAndFeedback() {
        dao = new DBDao(this);
        // This stored record supplies the employee id, the name and the header code for the
        // request.
        employeeBean = dao.select();

        String FEEDTYPECONTENT = send_email_text.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        map.put("EMPLOYEE_NAME", employeeBean.getEMPLOYEE_NAME());
        // The type is read from the radio buttons at the moment of sending, not when they are
        // tapped.
        map.put("FEEDBACKTYPE", judgeFeedbackType());
        map.put("FEEDTYPECONTENT", FEEDTYPECONTENT);

        Gson gson = new GsonBuilder().create();
        String json = gson.toJson(map);

        String url = "https://203.0.113.1:8080/appservice/appsys/getAppfeeback";//后台接口地址
        OkHttpUtils.postJson().url(url)
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .content(json).build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        // Network availability is checked again here to tell "not connected" apart
                        // from any other request failure.
                        if (!NetAvaliale.isNetworkAvailable(Setting_helpfeedbackActivity.this)){
                            Toast.makeText(Setting_helpfeedbackActivity.this, "网络未连接", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Setting_helpfeedbackActivity.this, "网络错误，检查网络设置", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        FeedBean feedBean =  new Gson().fromJson(response, FeedBean.class);
                        // A flag of 0 means a server error and a flag of 1 means the datas part is
                        // checked; any other flag shows no toast.
                        if (feedBean.getFlag() == 0) {
                            Toast.makeText(Setting_helpfeedbackActivity.this, "服务器异常", Toast.LENGTH_LONG).show();
                        } else if(feedBean.getFlag() == 1) {
                            if (feedBean.getDatas().getFEEDFLAG() == 1) {
                                Toast.makeText(Setting_helpfeedbackActivity.this, "反馈成功", Toast.LENGTH_LONG).show();
                                // The screen is closed only on success, so after a failure the
                                // typed text stays and the user can send again.
                                finish();
                            } else if (feedBean.getDatas().getFEEDFLAG() == 0){
                                Toast.makeText(Setting_helpfeedbackActivity.this, "反馈失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
    }
    /**
     * Checked in order wrong, then suggestion; if neither is checked, for example the third button
     * or nothing at all, the help type is returned.
     */
    private String judgeFeedbackType() {
        String FEEDBACKTYPE;
        if (wrong.isChecked()) {
            FEEDBACKTYPE = "出错";
        } else if (suggestion.isChecked()) {
            FEEDBACKTYPE = "建议";
        } else {
            FEEDBACKTYPE = "帮助";
        }
        return FEEDBACKTYPE;
    }
    /**
     * This is a field initializer, so it already exists at construction time, before onCreate runs
     * initView and attaches it.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.help_send_email:
                    judge();
                    break;
            }
        }
    };
    private void judge() {
        String FEEDTYPECONTENT = send_email_text.getText().toString();
        // Only the exact empty string is rejected; text made only of spaces, such as " ", goes on
        // to HelpAndFeedback.
        if (FEEDTYPECONTENT.equals("")) {
            Toast.makeText(Setting_helpfeedbackActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
        } else {
            HelpAndFeedback();
        }
    }
}
