/*
 * Shows one credit-check result passed in as a serialized CreditResultBean. startSelf puts the
 * bean under "intent_bean", and initData reads it back and hands it to setData. setData copies the
 * plain fields into text views. It then turns the tagged status description into plain lines with
 * operateStr.
 */
package com.helper.loan_by_car.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.loan_by_car.bean.CreditResultBean;
import com.helper.usedcar.base.BaseActivityNew;

public class CreditResultActivity extends BaseActivityNew {
    @InjectView(R.id.tvName)
    TextView tvName;
    @InjectView(R.id.tvCardId)
    TextView tvCardId;
    @InjectView(R.id.tvPhoneNO)
    TextView tvPhoneNO;
    @InjectView(R.id.tvCreateTime)
    TextView tvCreateTime;
    @InjectView(R.id.tvCreditLevel)
    TextView tvCreditLevel;
    @InjectView(R.id.tvContent)
    TextView tvContent;

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("征信结果");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_result_new;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Expects the bean that startSelf stored. setData reads it without a null check, so the
        // screen needs this extra to be present.
        CreditResultBean serializableExtra = (CreditResultBean) getIntent().getSerializableExtra("intent_bean");
        setData(serializableExtra);

    }

    /**
     * The plain text fields are set before the description is parsed. A failure while parsing
     * therefore leaves the name, id, time, phone and level already shown.
     */
    private void setData(CreditResultBean serializableExtra) {

        tvCreditLevel.setText(serializableExtra.rskLvlCdNm);

        String s = serializableExtra.audStsDesc;



        tvName.setText(serializableExtra.cstNm);
        tvCardId.setText(serializableExtra.certNo);
        tvCreateTime.setText(serializableExtra.crtTmStr);
        tvPhoneNO.setText(serializableExtra.mp1);
        // A null description makes split throw inside operateStr. The exception is only printed
        // here, and tvContent keeps whatever text the layout gave it.
        try {
            operateStr(s);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The bean travels as a Serializable extra, so CreditResultBean must be Serializable for
     * putExtra to accept it this way.
     */
    public static void startSelf(Context context, CreditResultBean bean) {
        Intent intent = new Intent(context, CreditResultActivity.class);
        intent.putExtra("intent_bean", bean);
        context.startActivity(intent);

    }
// Strips tag markup from the description, one text segment per line
private void operateStr(String s){
    StringBuilder stringBuilder = new StringBuilder();
    // Splitting on "<" leaves each tag's remainder followed by the text after it. For example,
    // "<p>abc</p><br>def" gives "", "p>abc", "/p>" and "br>def".
    String[] parts = s.split("<");
    if (parts.length>0){
      for (int i=0;i<parts.length;i++){
          String part = parts[i];
          // A piece with ">" keeps only the text after the first ">", and is dropped if that text
          // is empty. From the example, "p>abc" gives "abc", "/p>" is dropped and "br>def" gives
          // "def".
          if (part.contains(">")){
              int index = part.indexOf(">");
              if (part.length()>index){
                  CharSequence charSequence = part.subSequence(index+1, part.length());
                  if (!TextUtils.isEmpty(charSequence)){
                      stringBuilder.append(charSequence);
                      stringBuilder.append("\n");
                  }
              }
          }else {
              // A piece without ">" is kept whole, even when empty. The leading "" of the example
              // adds a blank first line, so the result is "\nabc\ndef\n".
              stringBuilder.append(part);
              stringBuilder.append("\n");
          }

      }

    }
    tvContent.setText(stringBuilder.toString());
}


}
