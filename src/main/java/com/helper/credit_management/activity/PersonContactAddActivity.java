/*
 * Builds an editable list of contact cards inside personControlLl. The first card is the fixed
 * default "contact" card, and each further card is added by the user. On creation it lays out one
 * empty default card, then asks the server for relation types, certificate types and saved
 * contacts; if saved contacts come back, the cards are rebuilt from them. itemViewList keeps the
 * same order as the cards in the layout. Tags on each card's views carry relation codes, record
 * ids and delete positions for the delete, relation-choice and submit paths. Submit checks every
 * card in order, collects one bean per card into addContactBeanList and posts the whole list; on
 * success the activity returns result 100.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.credit_management.bean.PersonContactAddBean;
import com.helper.credit_management.bean.PersonContactCardTypeBean;
import com.helper.credit_management.bean.PersonContactInitBean;
import com.helper.credit_management.bean.PersonContactRelationTypeBean;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.activity.ChooseActivity;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.DialogUtil;
import com.utils.LogUtils;
import com.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PersonContactAddActivity extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.personControlLl)
    LinearLayout personControlLl;
    @InjectView(R.id.personControlSlv)
    ScrollView personControlSlv;
    private LayoutInflater inflater;
    private Context context;
    private List<View> itemViewList;//联系人集合
    private List<PersonContactAddBean> addContactBeanList;//用于封装新增的联系人数据
    private List<PersonContactAddBean> historyBeanList;//历史联系人数据
    private List<PersonContactRelationTypeBean> relationTypeList;//联系人关系集合
    /**
     * Read only for its first key, which becomes defaultCardType; stays null if the server sends
     * no certificate types.
     */
    private List<PersonContactCardTypeBean> cardTypeList;//证件类型集合
    @InjectView(R.id.personSubmitBt)
    Button personSubmitBt;
    /**
     * Stays null when the intent has no extras, and is sent as-is with both the load and the
     * submit requests.
     */
    private String splId;
    //默认证件类型，接口返回证件类型集合时取第0项
    private String defaultCardType = "0";
    private static final int TAG_MUST_SIZE = 1;//必须添加联系方式的个数为1
    /**
     * Holds the child index plus one, as set by chooseRelationType. onActivityResult subtracts
     * TAG_MUST_SIZE to find the card again.
     */
    private int currentClickPosition;//记录当前点击联系方式的项位置
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_add_person);
        // Must run before initView, which writes to the injected title-bar views and
        // personControlLl.
        ButterKnife.inject(this);
        context = this;
        initView();
        // Runs after initView, so splId has already been read from the intent when the request is
        // built.
        getHistoryAndInitData();//查询历史联系人。
    }

    private void initView() {
        //初始化标题控制（返回键 标题_“添加联系人” 右键_“添加”）
        tvTitlebarTitle.setText(R.string.add_contact_title);
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarRight.setVisibility(View.VISIBLE);
        tvTitlebarRight.setText(getString(R.string.add_contact_add));

        inflater = LayoutInflater.from(context);
        itemViewList = new ArrayList<>();//联系人集合
        addContactBeanList = new ArrayList<>();//用于封装新增的联系人数据
        historyBeanList = new ArrayList<>();//历史联系人数据
        relationTypeList = new ArrayList<>();//联系人关系集合

        //初始化联系人模块，默认一个类型为联系人的模块，无法删除的。
        addPersonContactView(true, 0, null, false);
        if(getIntent().getExtras()!=null){
            splId = getIntent().getStringExtra("splId");
        }
    }

    /**
     * @param isDefault    是否为默认“联系人”类型模块
     * @param pos          联系人布局控件位置(用于数据绑定、删除)
     * @param historyBean  历史联系人数据，新增时为null
     * @param isClickToAdd 点击添加 来添加新的联系人
     */
    private void addPersonContactView(final boolean isDefault, final int pos, final PersonContactAddBean historyBean, boolean isClickToAdd) {
        // Inflated without a parent; it is attached to personControlLl further down, after its
        // tags and listeners are set.
        final View viewContact = inflater.inflate(R.layout.item_contact_person, null);
        final LinearLayout personTitleLl = (LinearLayout) viewContact.findViewById(R.id.personTitleLl);
        final TextView personDeleteThis = (TextView) viewContact.findViewById(R.id.personDeleteThis);
        final TextView personRelationTv = (TextView) viewContact.findViewById(R.id.personRelationTv);
        ImageView personRelationIv = (ImageView) viewContact.findViewById(R.id.personRelationIv);
        EditText personNameEt = (EditText) viewContact.findViewById(R.id.personNameEt);
        EditText personCardNoEt = (EditText) viewContact.findViewById(R.id.personCardNoEt);
        EditText personPhoneEt = (EditText) viewContact.findViewById(R.id.personPhoneEt);
        TextView personRelationTitleTv = (TextView) viewContact.findViewById(R.id.personRelationTitleTv);
        TextView personCardTypeTitleTv = (TextView) viewContact.findViewById(R.id.personCardTypeTitleTv);
        TextView personCardNoTitleTv = (TextView) viewContact.findViewById(R.id.personCardNoTitleTv);

        /***
         * 判断当前联系人集合如果存在数据，需要判断上一个联系人的数据填写情况。
         * 1.是否选择关系(仅对新增的模块)、填写姓名，填写证件号等。
         */
        if (!isDefault && itemViewList != null && itemViewList.size() != 0 && isClickToAdd) {//新增的联系人模块，需要判断上一个模块中数据是否填写完整
            LinearLayout itemView = (LinearLayout) itemViewList.get(itemViewList.size() - 1);
            LinearLayout lastPersonTitleLl = (LinearLayout) itemView.findViewById(R.id.personTitleLl);
            TextView lastPersonRelationTv = (TextView) itemView.findViewById(R.id.personRelationTv);
            EditText lastPersonNameEt = (EditText) itemView.findViewById(R.id.personNameEt);
            EditText lastPersonCardNoEt = (EditText) itemView.findViewById(R.id.personCardNoEt);
            EditText lastPersonPhoneEt = (EditText) itemView.findViewById(R.id.personPhoneEt);
            // The Boolean tag is set on every card's title row at 325. The relation check is
            // skipped for the default card, whose relation text is fixed.
            if (!(Boolean) lastPersonTitleLl.getTag() && TextUtils.isEmpty(lastPersonRelationTv.getText().toString())) {
                Toast toast = Toast.makeText(context, "请选择关系", Toast.LENGTH_LONG);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                return;
            } else if (TextUtils.isEmpty(lastPersonNameEt.getText().toString())) {
                Toast toast = Toast.makeText(context, "请输入姓名", Toast.LENGTH_LONG);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                return;
            } else if (TextUtils.isEmpty(lastPersonCardNoEt.getText().toString())) {
                Toast toast = Toast.makeText(context, "请输入证件号", Toast.LENGTH_LONG);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                return;
            } else if (TextUtils.isEmpty(lastPersonPhoneEt.getText().toString())) {
                Toast toast = Toast.makeText(context, "请输入手机号", Toast.LENGTH_LONG);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                return;
            } else if (!StringUtils.isMobileNO(lastPersonPhoneEt.getText().toString())) {
                Toast toast = Toast.makeText(context, "请输入11位手机号", Toast.LENGTH_LONG);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                return;
            }
        }
        /**
         * 1.设置必填项图标”*“，isDefault控制是否显示
         * 2.联系人布局联系关系如果是默认“联系人”类型不允许选择。
         * 3.各控件的显示隐藏
         * 4.历史数据绑定
         */
        setTextViewDrawableRight(personRelationTitleTv, !isDefault);
        personRelationIv.setVisibility(isDefault ? View.GONE : View.VISIBLE);
        if (isDefault) {
            personTitleLl.setVisibility(View.GONE);
            personRelationTv.setClickable(false);//默认“联系人”模块，不能选择
            personRelationTv.setText("联系人");
        } else {
            personTitleLl.setVisibility(View.VISIBLE);
            personRelationTv.setClickable(true);//选择关系，点击进入选择页面
            personRelationTv.setText("");
        }
        // Added to itemViewList here and to the layout at 326, so both lists keep the same order
        // and index.
        itemViewList.add(viewContact);
        personDeleteThis.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tag's number after the first underscore is replaced with the card's current
                // index in itemViewList. This keeps the position correct after earlier cards have
                // been removed. For example, "id_3_57" for a card now at index 1 becomes
                // "id_1_57", and "pos_2" becomes "pos_1".
                String judgeType = (String) personDeleteThis.getTag();
                judgeType = judgeType.replaceFirst("_\\d+", "_" + itemViewList.indexOf(viewContact));
                deleteSomeOneContact(judgeType);//判断用户联系方式是否为存在于数据库的历史数据
            }
        });

        // Clickability was set just above, so only non-default cards get the relation chooser.
        if (personRelationTv.isClickable()) {
            personRelationTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Passes the card's current child index, read at click time instead of the pos
                    // it was built with.
                    chooseRelationType(personControlLl.indexOfChild(viewContact));
                }
            });
        }
        //标记删除所需的位置，历史联系人另带id
        personDeleteThis.setTag(historyBean == null ? "pos_" + pos : (StringUtils.isEmpty(historyBean.getId()) ? "pos_" + pos : "id_" + pos + "_" + historyBean.getId()));
        // Read back at 247 to tell the default card apart when the next card is added.
        personTitleLl.setTag(isDefault);//取值判断是否为默认
        personControlLl.addView(viewContact);

        if (historyBean != null) {
            // The relation code is kept in the tag, which submit reads at 511. The visible text is
            // the matching display value.
            personRelationTv.setTag(historyBean.getRlTypCd());//获取编码传给后台
            String rlType = "";
            // Searches without breaking, so the last matching key wins. If nothing matches, the
            // relation text stays empty.
            for (int i = 0; i < relationTypeList.size(); i++) {
                if (historyBean.getRlTypCd().equals(relationTypeList.get(i).getKey())) {
                    rlType = relationTypeList.get(i).getValue();
                }
            }
            personRelationTv.setText(rlType);
            personNameEt.setText(historyBean.getRlNm());
            personCardNoEt.setTag(historyBean.getCertTypCd());
            personCardNoEt.setText(historyBean.getCertNo());
            personPhoneEt.setText(historyBean.getMp());
            // The saved record's id becomes the card's tag and is sent as the bean id on submit.
            // New cards leave this tag null.
            viewContact.setTag(historyBean.getId());

            // Only a default card built from saved data loses its delete action.
            if(isDefault){
                personDeleteThis.setOnClickListener(null);//默认“联系人”模块，不能删除
            }
        } else {//滚动到新增的联系人模块
            // The scroll is posted as a message so it runs after the new card has been laid out.
            // Message 0 is handled below.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Created with no looper argument, so it runs its callback on the thread that builds the
     * activity.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0) {
                //设置ScrollView自动滚到底
                personControlSlv.fullScroll(ScrollView.FOCUS_DOWN);
            }
            return false;
        }
    });

    /**
     * 删除联系人对话框，确定才删除数据
     */
    private void deleteSomeOneContact(final String tag) {
        // mActivity comes from BaseActivity. Cancelling does nothing, so the card stays.
        DialogUtil.showConfirmDialog(mActivity, "提示", "确定删除当前联系人吗？", "确定", "取消", false, new DialogUtil.OnButtonEventListener() {
            @Override
            public void onConfirm() {
                // If the tag matches neither prefix, the position stays "0" and the id stays
                // empty.
                String viewPosition = "0";
                String id = "";
                if(tag.startsWith("id")){
                    // For example, "id_1_57" splits into position "1" and id "57".
                    viewPosition = tag.split("_")[1];//获取数据位置返回
                    id = tag.split("_")[2];//获取到id
                }else if(tag.startsWith("pos")){
                    viewPosition = tag.split("_")[1];//获取数据位置返回
                }

                // An empty id means a local removal with no request.
                judgeDeleteContact(id, viewPosition);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 选择关系类型
     */
    private void chooseRelationType(int pos) {
        // For example, the card at child index 2 stores 3.
        currentClickPosition = pos + 1;//记录点击位置，用于回传结果时定位控件
        // The list is still empty when the load request has not succeeded, so the chooser cannot
        // open.
        if (relationTypeList == null || relationTypeList.size() == 0) {
            ToastUtils.showLongToast("暂无选项");
            return;
        }
        List<DictionaryBean> dictionaryBeanList = new ArrayList<>();
        for (int i = 0; i < relationTypeList.size(); i++) {
            // Each relation's display value and key are wrapped into one chooser entry, in server
            // order.
            dictionaryBeanList.add(new DictionaryBean(relationTypeList.get(i).getValue(), relationTypeList.get(i).getKey(), false));
        }
        Intent intent = new Intent(context, ChooseActivity.class);
        // The list goes as a Serializable extra. Request code 0 is the one onActivityResult
        // checks.
        intent.putExtra("hyzk", (Serializable) dictionaryBeanList);
        intent.putExtra("type", "csfs");
        startActivityForResult(intent, 0);
    }

    /**
     * show必填项
     *
     * @param tvRight
     * @param show    true=显示  false=隐藏
     */
    private void setTextViewDrawableRight(TextView tvRight, boolean show) {
        // Builds the star drawable on every call, even when it is being hidden.
        Drawable right = getResources().getDrawable(R.drawable.icon_star);
        tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, show ? right : null, null);
    }

    @OnClick({R.id.personSubmitBt, R.id.tv_titlebar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personSubmitBt:
                // Clearing first stops beans from an earlier failed attempt from being sent again.
                addContactBeanList.clear();
                judgeInfo();
                break;
            case R.id.tv_titlebar_right:
                // The current card count is used as the new card's position, which is its index
                // once appended.
                addPersonContactView(false, itemViewList.size(), null, true);
                break;
        }
    }

    /**
     * 1.判断每一个联系方式中数据填写完整
     * 2.提交数据。
     * 3.提交后返回
     */
    private void judgeInfo() {
        boolean show = false;
        if (itemViewList == null || itemViewList.size() == 0) {
            ToastUtils.showLongToast("数据有误");
            return;
        } else {
            // The first card is always checked as the default card, and every later card as a
            // user-added one.
            View itemViewDefault = itemViewList.get(0);
            show = inflateData(itemViewDefault, true);
            for (int i = 1; i < itemViewList.size(); i++) {
                // Checking stops at the first incomplete card, and that card's prompt is the only
                // one shown.
                if (!show) {//数据填写不完整，直接结束
                    break;
                } else {
                    show = inflateData(itemViewList.get(i), false);
                }
            }
            // The list is empty only when the first card failed, since each passing card adds one
            // bean.
            if (addContactBeanList == null || addContactBeanList.size() == 0) { //没有填写数据 未生成数据集合不允许提交。
                return;
            }
            // If any later card fails, show is false and the partial list already built is not
            // sent.
            if (show) {
                //提交数据到接口，返回前一页面
                requestAddData();
            }
        }
    }

    /**
     * Checks relation, name, certificate number, phone presence and phone format, in that order,
     * and stops at the first failure with one prompt. On success it appends a bean for the card
     * and returns true.
     */
    private boolean inflateData(View view, boolean isDefault) {//false不再生成数据
        EditText personNameEt = (EditText) view.findViewById(R.id.personNameEt);
        EditText personCardNoEt = (EditText) view.findViewById(R.id.personCardNoEt);
        EditText personPhoneEt = (EditText) view.findViewById(R.id.personPhoneEt);
        TextView personRelationTv = (TextView) view.findViewById(R.id.personRelationTv);
        TextView personCardTypeTv = (TextView) view.findViewById(R.id.personCardTypeTv);

        // The default card's relation text is fixed, so the relation check is skipped for it.
        if (TextUtils.isEmpty(personRelationTv.getText().toString()) && !isDefault) {
            Toast toast = Toast.makeText(context, "请选择关系", Toast.LENGTH_LONG);
            toast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(toast);
            }
            return false;
        } else if (TextUtils.isEmpty(personNameEt.getText().toString())) {
            Toast toast = Toast.makeText(context, "请输入姓名", Toast.LENGTH_LONG);
            toast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(toast);
            }
            return false;
        } else if (TextUtils.isEmpty(personCardNoEt.getText().toString())) {
            Toast toast = Toast.makeText(context, "请输入证件号", Toast.LENGTH_LONG);
            toast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(toast);
            }
            return false;
        } else if (TextUtils.isEmpty(personPhoneEt.getText().toString())) {
            Toast toast = Toast.makeText(context, "请输入手机号", Toast.LENGTH_LONG);
            toast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(toast);
            }
            return false;
        } else if (!StringUtils.isMobileNO(personPhoneEt.getText().toString())) {
            Toast toast = Toast.makeText(context, "请输入11位手机号", Toast.LENGTH_LONG);
            toast.show();
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(toast);
            }
            return false;
        }

        //当前模块数据填写完整
        PersonContactAddBean personContactAddBean = new PersonContactAddBean();
        if (isDefault) {//默认的为联系人.
            // The default card's relation code is looked up by display value, not taken from the
            // tag.
            personContactAddBean.setRlTypCd(findRelationCd());
            // Every submitted card uses the same certificate type: the first key from the server,
            // or "0".
            personContactAddBean.setCertTypCd(defaultCardType);
        } else {
            personContactAddBean.setRlTypCd((String) personRelationTv.getTag());
            personContactAddBean.setCertTypCd(defaultCardType);
        }
        // The same "1"/"0" flag is what findMustAddHistoryBean searches for in saved data.
        personContactAddBean.setIsDefault(isDefault ? "1" : "0");
        personContactAddBean.setRlNm(personNameEt.getText().toString());
        personContactAddBean.setCertNo(personCardNoEt.getText().toString());
        personContactAddBean.setMp(personPhoneEt.getText().toString());
        // Null for new cards; for saved cards, the record id set at 341.
        personContactAddBean.setId((String) view.getTag());
        addContactBeanList.add(personContactAddBean);

        return true;
    }

    //找到联系人的关系key
    private String findRelationCd() {
        // Returns the first key whose value matches. Returns null if the list is empty or has no
        // match.
        String rlTypCd = null;
        if (relationTypeList != null && relationTypeList.size() != 0) {
            for (int i = 0; i < relationTypeList.size(); i++) {
                if ("联系人".equals(relationTypeList.get(i).getValue())) {
                    rlTypCd = relationTypeList.get(i).getKey();
                    break;
                }
            }
        }
        return rlTypCd;
    }

    /**
     * 提交新增联系人的数据，成功则返回。
     */
    private void requestAddData() {
        // Posts splId and all validated beans in one request.
        HttpApi.KR_Person_Contact_Add(splId, addContactBeanList, new JsonCallback<BaseDataResponse>(mActivity) {
            @Override
            public void handleStart() {   //请求开始，显示加载动画
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse bean) { //请求成功

                try {
                    // A return inside try still runs the finally block, so the loading dialog is
                    // dismissed on every path.
                    if (null == bean) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    // A success value of 9 shows the server's info in a hint dialog. A value of 10
                    // passes the whole response, serialized to JSON, to Utils.forceUpdate.
                    if (bean.getSuccess() == 9) {
                        Utils.showDialogHint(mActivity,
                                bean.getInfo());
                        return;
                    }

                    if (bean.getSuccess() == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(bean));
                        return;
                    }

                    if (bean.getSuccess() == 1) {
                        ToastUtils.showLongToast(bean.getInfo());
                        // The caller receives result code 100.
                        setResult(100);
                        finish();
                    } else {
                        if (!TextUtils.isEmpty(bean.getInfo())) {
                            ToastUtils.showLongToast(bean.getInfo());
                            return;
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            //请求失败
            @Override
            public void handleError(Throwable ex) {
                // The dialog is dismissed here too, since handleSuccess's finally block does not
                // run on failure.
                LogUtils.e(ex.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * 网络请求获取历史联系人的数据，成功后显示并做处理。
     */
    private void getHistoryAndInitData() {
        // The initial empty default card is already on screen while this runs. It is replaced only
        // if saved contacts arrive.
        HttpApi.KR_Person_Contact_ToAdd(splId, new JsonCallback<BaseDataResponse<PersonContactInitBean>>(mActivity) {
            @Override
            public void handleStart() {   //请求开始，显示加载动画
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<PersonContactInitBean> bean) { //请求成功

                try {
                    if (null == bean) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    if (bean.getSuccess() == 9) {
                        Utils.showDialogHint(mActivity,
                                bean.getInfo());
                        return;
                    }

                    if (bean.getSuccess() == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(bean));
                        return;
                    }

                    if (bean.getSuccess() == 1) {
                        if (bean.getData() != null) {
                            if (bean.getData().getRlTypCds() != null && bean.getData().getRlTypCds().size() != 0) {
                                // An empty relation list keeps the previous, still empty, list and
                                // shows a data error.
                                relationTypeList = bean.getData().getRlTypCds();
                            } else {
                                ToastUtils.showToast(R.string.common_error_data);
                            }
                            if (bean.getData().getCertTypCds() != null && bean.getData().getCertTypCds().size() != 0) {
                                cardTypeList = bean.getData().getCertTypCds();
                                // The first certificate type becomes the one used for every card
                                // on submit.
                                defaultCardType = cardTypeList.get(0).getKey();//默认取第0项
                            }
                            if (bean.getData().getRlVOList() != null && bean.getData().getRlVOList().size() != 0) {
                                historyBeanList = bean.getData().getRlVOList();
                                // Sorts ascending by numeric id, so for example ids "12" and "5"
                                // bind as 5 then 12. A null or non-numeric id throws, and the
                                // catch below shows a server error without binding any cards.
                                Collections.sort(historyBeanList, new Comparator<PersonContactAddBean>() {
                                    @Override
                                    public int compare(PersonContactAddBean o1, PersonContactAddBean o2) {
                                        if (Long.parseLong(o1.getId()) > Long.parseLong(o2.getId())) {
                                            return 1;
                                        } else if (Long.parseLong(o1.getId()) < Long.parseLong(o2.getId())) {
                                            return -1;
                                        }
                                        return 0;
                                    }
                                });
                                // Runs after the relation list is stored, so the saved relation
                                // codes can be shown as text.
                                showHistoryData();//绑定数据方法。
                            }
                        } else {
                            ToastUtils.showToast(R.string.common_error_data);
                        }
                    } else {
                        if (!TextUtils.isEmpty(bean.getInfo())) {
                            ToastUtils.showLongToast(bean.getInfo());
                            return;
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            //请求失败
            @Override
            public void handleError(Throwable ex) {
                LogUtils.e(ex.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    private void judgeDeleteContact(final String id, final String position) {
        // A saved record is deleted on the server first. A new card is only removed from the
        // screen.
        if (!StringUtils.isEmpty(id)) {//如果存在于数据库的历史数据
            deleteHistoryContact(id, position);
        } else {
            // A card not yet saved is removed locally. The position is the card's current index,
            // taken when its delete button is clicked.
            personControlLl.removeView(itemViewList.get(Integer.parseInt(position)));
            if (itemViewList.size() != 0) {
                itemViewList.remove(Integer.parseInt(position));
            }
        }
    }

    /**
     * 1.接口请求，删除线上的联系人数据
     * 2.成功后移除当前联系人模块
     */
    private void deleteHistoryContact(String id, final String realPos) {
        // realPos is captured now and used only after the server confirms the deletion.
        HttpApi.KR_Person_Contact_Delete(id, new JsonCallback<BaseDataResponse<PersonContactInitBean>>(mActivity) {
            @Override
            public void handleStart() {   //请求开始，显示加载动画
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<PersonContactInitBean> bean) { //请求成功

                try {
                    if (null == bean) {
                        ToastUtils.showToast(R.string.common_error_data);
                        return;
                    }
                    // The success codes are handled as in the other requests: 9 shows a hint, 10
                    // forces an update, and 1 removes the card.
                    if (bean.getSuccess() == 9) {
                        Utils.showDialogHint(mActivity,
                                bean.getInfo());
                        return;
                    }

                    if (bean.getSuccess() == 10) {
                        Utils.forceUpdate(mActivity, new Gson().toJson(bean));
                        return;
                    }

                    if (bean.getSuccess() == 1) {
                        // The card is removed only after the server confirms the deletion. The
                        // same position rule applies as in a local removal.
                        personControlLl.removeView(itemViewList.get(Integer.parseInt(realPos)));
                        if (itemViewList.size() != 0) {
                            itemViewList.remove(Integer.parseInt(realPos));
                        }
                        ToastUtils.showLongToast("删除成功！");
                    } else {
                        if (!TextUtils.isEmpty(bean.getInfo())) {
                            ToastUtils.showLongToast(bean.getInfo());
                            return;
                        } else {
                            ToastUtils.showToast(R.string.common_server_error);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                    LogUtils.e(e.toString());
                } finally {
                    dismissDialog();
                }
            }

            //请求失败
            @Override
            public void handleError(Throwable ex) {
                LogUtils.e(ex.toString());
                dismissDialog();
                ToastUtils.showToast(R.string.common_server_error);
            }
        });
    }

    /**
     * Rebuilds every card from saved data. It clears itemViewList and the layout first, which
     * discards the initial empty card and anything typed in it.
     */
    private void showHistoryData() {
        if (historyBeanList == null || historyBeanList.size() == 0) {
            ToastUtils.showToast(R.string.common_error_data);
            return;
        }
        List<View> viewList = new ArrayList<>();
        itemViewList.clear();
        personControlLl.removeAllViews();

        // This is the same list object as historyBeanList, so removing the default bean below
        // removes it from historyBeanList too.
        List<PersonContactAddBean> historyList = historyBeanList;

        PersonContactAddBean personContactAddBean = findMustAddHistoryBean();
        if (personContactAddBean != null) {
            // If no saved contact is flagged as default, no default card is built and every
            // rebuilt card is a user card.
            addPersonContactView(true, 0, personContactAddBean, false);
            historyList.remove(personContactAddBean);
        }
        for (int i = 0; i < historyList.size(); i++) {
            //根据变量是否有联系人存在决定，当前历史数据第一项联系方式的位置
            addPersonContactView(false, personContactAddBean != null ? i + 1 : i, historyList.get(i), false);
        }
    }

    /**
     * 获取必须添加的联系方式的数据。
     *
     * @return 默认联系人数据，没有则为null
     */
    private PersonContactAddBean findMustAddHistoryBean() {
        PersonContactAddBean personContactAddBean = null;
        // Returns the first bean flagged "1", or null if none is flagged.
        for (int i = 0; i < historyBeanList.size(); i++) {
            if ("1".equals(historyBeanList.get(i).getIsDefault())) {
                personContactAddBean = historyBeanList.get(i);
                break;
            }
        }
        return personContactAddBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 18 with data is handled; any other result leaves the card unchanged.
        if (resultCode == 18 && data != null) {
            String key = data.getStringExtra("key");
            String value = data.getStringExtra("value");
            String type = data.getStringExtra("type");
            View itemView = null;
            // The selected position maps back to a child index. Every stored value is reduced by
            // one.
            if (currentClickPosition <= TAG_MUST_SIZE) {
                itemView = personControlLl.getChildAt(currentClickPosition - TAG_MUST_SIZE);
            } else if (currentClickPosition > 1) {
                itemView = personControlLl.getChildAt(currentClickPosition - TAG_MUST_SIZE);
            }
            // The chosen value is shown on the card, and its key goes into the tag that submit
            // sends as the relation code.
            if (requestCode == 0 && itemView != null) {
                ((TextView) itemView.findViewById(R.id.personRelationTv)).setText(value);
                ((TextView) itemView.findViewById(R.id.personRelationTv)).setTag(key);
            }
        }
    }
}
