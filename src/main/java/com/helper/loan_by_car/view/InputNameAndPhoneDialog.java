/*
 * Wraps an Android Dialog that asks for a contact name and a phone number. The constructor only
 * stores the context and the display. builder() must run next, because it inflates the layout and
 * creates the dialog and the widget fields that every other method uses. The setters then attach
 * click handlers, and show() displays the dialog. Confirming checks both fields first, then calls
 * the caller's listener, then closes the dialog.
 */
package com.helper.loan_by_car.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.admin.frameworks.R;
import com.zensazo.helper.utils.ToastUtils;

public class InputNameAndPhoneDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout ll_dialog;
    private Button btn_confirm;
    private Button btn_cancel;
    private Display display;
    private EditText etName;
    private EditText etPhone;

    public InputNameAndPhoneDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so builder() can size the dialog to the screen width.
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
    }

    /**
     * Must be called before any setter, show() or getter; until then the dialog and view fields
     * are null.
     */
    public InputNameAndPhoneDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_add_contact, null);
        // 获取自定义Dialog布局中的控件
        ll_dialog = (LinearLayout) view.findViewById(R.id.ll_dialog);
        btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        etName = (EditText) view.findViewById(R.id.etName);
        etPhone = (EditText) view.findViewById(R.id.etPhone);
        // 定义Dialog布局和参数
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //除去标题栏
        dialog.setContentView(view);
        // Tapping outside does not close it; only the buttons or setCancelable decide that.
        dialog.setCanceledOnTouchOutside(false);
        // 调整dialog背景大小
        ll_dialog.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public InputNameAndPhoneDialog setCancelable(boolean b) {
        dialog.setCancelable(b);
        return this;
    }

    public InputNameAndPhoneDialog setConfirmBtn(String text, final View.OnClickListener listener) {
        // An empty string uses the default label "确认"; any other text is used as it is.
        if ("".equals(text)) {
            btn_confirm.setText("确认");
        } else {
            btn_confirm.setText(text);
        }
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int length = getPhoneNo().length();
                String name = getName();
                // Checks only that the phone text is exactly 11 characters long, not what those
                // characters are.
                if(length!=11){
                    ToastUtils.showToast("请输入合法的手机号");
                    return;
                }
                if(TextUtils.isEmpty(name)){
                    ToastUtils.showToast("请输入联系人姓名");
                    return;
                }
                // The listener runs before dismiss, so it can still read getName() and
                // getPhoneNo().
                if (listener != null) {
                    listener.onClick(v);
                }
                //关闭对话框
                dialog.dismiss();
            }
        });
        return this;
    }
    public String getName(){return etName.getText().toString();}

    private void clearName(){ etName.setText("");}

    private void clearPhone(){ etPhone.setText("");}

    /**
     * Empties both fields, for example before the dialog is shown again.
     */
    public void clearAll(){
        clearPhone();
        clearName();
    }

    public String getPhoneNo(){return etPhone.getText().toString();}

    //点击取消
    public InputNameAndPhoneDialog setCancelButton(String text, final View.OnClickListener listener) {
        if ("".equals(text)) {
            btn_cancel.setText("取消");
        } else {
            btn_cancel.setText(text);
        }
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel runs the listener without any checks, then closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                //关闭对话框
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // The null check covers calls made before builder().
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
