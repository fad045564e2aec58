/*
 * Renders one contact row built from a ContactsArrayBean: a name field, a phone field, two pickers
 * and a delete button inside a swipe layout. The constructor inflates the item layout, binds its
 * widgets through ViewHolder, copies the bean's values into them, wires the listeners and then
 * adds the layout as this view's child. Edits never write back to the bean; each change goes to
 * the OnAddOrModifyDealerContactsListener as a callback tagged with this row's position. Which
 * controls respond is decided by operation and canEdit, which start as 1 and false, so a new row
 * is read-only until setOperationAndtCanEdit is called.
 */
package com.helper.crm.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.crm.bean.CommonSelectBean;
import com.helper.crm.bean.response.ToSplDetailPageResBean;
import com.zensazo.helper.view.swipedelmenuayout.SwipeMenuLayout;
import com.utils.LogUtils;
import com.utils.StringUtils;
import com.views.DelEditText;
import com.views.SelectDialogView;

import java.util.List;

public class DealerContactsView extends LinearLayout implements View.OnClickListener {

    private Context context;

    private OnAddOrModifyDealerContactsListener onAddOrModifyDealerContactsListener;

    //1=查询详情，2=修改，3=添加
    private int operation = 1;

    private View rootView;
    private SelectDialogView selectDialogView;
    private Drawable drawableRight;
    private ViewHolder viewHolder;

    /**
     * The row index reported in every listener callback. It is set by the constructor and setPos
     * and read when each event fires, not when the listener is wired.
     */
    private int position = 0;

    /**
     * Seeds the widgets, and in operation 3 its id and rlTypCd decide editability; it is handed
     * back unchanged to onDelete.
     */
    private ToSplDetailPageResBean.ContactsArrayBean bean;

    /**
     * Only operation 3 consults this flag.
     */
    private boolean canEdit = false;

    /**
     * The relation-type picker looks up the index it returns in this list. The field is public, so
     * callers may assign it directly instead of through setRlTypeArray.
     */
    public List<CommonSelectBean> rlTypeArray;
    public List<CommonSelectBean> rlDecArray;
    /**
     * position is the index the callbacks report until setPos changes it.
     */
    public DealerContactsView(Context context, ToSplDetailPageResBean.ContactsArrayBean bean, int position) {
        super(context);
        this.context = context;
        this.position = position;
        this.bean = bean;
        drawableRight = context.getResources().getDrawable(R.mipmap.right_arrow);
        // 这一步必须要做,否则不会显示.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        // Inflated without a parent; it is attached only by the addView call at the end of init.
        rootView = View.inflate(context, R.layout.item_crm_addormodify_contacts, null);
        viewHolder = new ViewHolder(rootView);
        // Runs while operation is still 1, so every control starts disabled.
        showAddorModifyUI();

        // Values that StringUtils.isEmpty rejects become empty text. These setText calls run
        // before the text watchers are attached, so they trigger no save callbacks.
        if (!StringUtils.isEmpty(bean.rlNm)) {
            viewHolder.etRlNm.setText(bean.rlNm);
        } else {
            viewHolder.etRlNm.setText("");
        }
        if (!StringUtils.isEmpty(bean.rlTypNm)) {
            viewHolder.tvRlTypNm.setText(bean.rlTypNm);
        } else {
            viewHolder.tvRlTypNm.setText("");
        }
        if (!StringUtils.isEmpty(bean.isRelDecisionNm)) {
            viewHolder.tvRelshipMaker.setText(bean.isRelDecisionNm);
        } else {
            viewHolder.tvRelshipMaker.setText("");
        }
        if (!StringUtils.isEmpty(bean.tel)) {
            viewHolder.etTel.setText(bean.tel);
        } else {
            viewHolder.etTel.setText("");
        }

        viewHolder.layoutRlTypNm.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // A new dialog is built on each tap and stored in selectDialogView, replacing any
                // earlier one.
                selectDialogView = new SelectDialogView(context, new SelectDialogView.OnSelectDialogListener() {

                    @Override
                    public void select(int position) {
                        // Any failure, such as rlTypeArray being unset or the index lying outside
                        // it, is only logged and leaves the label unchanged.
                        try {
                            // This local bean shadows the contact field; it is the picked list
                            // entry.
                            CommonSelectBean bean = rlTypeArray.get(position);
                            // An entry with an empty value clears the label but does not call
                            // onSelectRlType. For example, picking an entry whose value is empty
                            // shows blank text and the listener hears nothing.
                            if (bean != null && !StringUtils.isEmpty(bean.getValue())) {
                                viewHolder.tvRlTypNm.setText(bean.value);
                                if (onAddOrModifyDealerContactsListener != null) {
                                    // The outer reference is needed because the select parameter
                                    // named position shadows the row index.
                                    onAddOrModifyDealerContactsListener.onSelectRlType(DealerContactsView.this.position, bean);
                                }
                            } else {
                                viewHolder.tvRlTypNm.setText("");
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                        }
                    }

                    @Override
                    public void close() {
                    }
                });

                // The dialog receives whatever list the field holds at the moment of the tap.
                selectDialogView.setDatas(rlTypeArray);
                selectDialogView.showDialog();
            }
        });

        viewHolder.layoutRelshipMaker.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Follows the same flow as the relation-type picker, using rlDecArray,
                // tvRelshipMaker and onSelectRelshipMaker.
                selectDialogView = new SelectDialogView(context, new SelectDialogView.OnSelectDialogListener() {
                    @Override
                    public void select(int position) {
                        try {
                            CommonSelectBean bean = rlDecArray.get(position);
                            if (bean != null && !StringUtils.isEmpty(bean.getValue())) {
                                viewHolder.tvRelshipMaker.setText(bean.value);
                                if (onAddOrModifyDealerContactsListener != null) {
                                    onAddOrModifyDealerContactsListener.onSelectRelshipMaker(DealerContactsView.this.position, bean);
                                }
                            } else {
                                viewHolder.tvRelshipMaker.setText("");
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                        }

                    }

                    @Override
                    public void close() {

                    }
                });

                selectDialogView.setDatas(rlDecArray);
                selectDialogView.showDialog();
            }
        });

        viewHolder.btnDelete.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // This listener declares neither bean nor position, so both resolve to the view's
                // own fields when the button is pressed.
                try {
                    // Without a bean nothing happens, and the swipe menu is not closed either.
                    if (bean != null) {
                        if (onAddOrModifyDealerContactsListener != null) {
                            // Uses the position captured at construction; the select dialogs and
                            // the text watchers read the current position through
                            // DealerContactsView.this.
                            onAddOrModifyDealerContactsListener.onDelete(bean, position);
                        }
                        // Closes the swipe menu after reporting, whether or not a listener is set.
                        viewHolder.swipeMenuLayout.quickClose();
                    }
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }
        });

        // Each watcher reports the view's current position, so a later setPos also changes the
        // position these text callbacks report.
        viewHolder.etTel.addTextChangedListener(new EtTextSwitcher(position, EtTextSwitcher.WHICH_RlTel));
        viewHolder.etRlNm.addTextChangedListener(new EtTextSwitcher(position, EtTextSwitcher.WHICH_RlNm));

        // The layout joins this view only after every listener is attached.
        addView(rootView);
    }

    /**
     * 根据类型和联系人编辑状态显示
     */
    private void showAddorModifyUI() {
        // Any value other than 1, 2, 3, 7 and 8 leaves every control as it was.
        switch (operation) {
            case 1:
            case 8:
                showCanEdit(false);
                break;
            case 2:
                // Applies the same settings as showCanEdit(true), whatever canEdit or the bean
                // hold.
                viewHolder.etRlNm.setEnabled(true);
                viewHolder.layoutRlTypNm.setClickable(true);
                viewHolder.layoutRlTypNm.setEnabled(true);
                viewHolder.layoutRelshipMaker.setClickable(true);
                viewHolder.layoutRelshipMaker.setEnabled(true);
                viewHolder.etTel.setEnabled(true);
                viewHolder.tvRlTypNm.setCompoundDrawables(null, null, drawableRight, null);
                viewHolder.tvRelshipMaker.setCompoundDrawables(null, null, drawableRight, null);
                viewHolder.swipeMenuLayout.setSwipeEnable(true);
                break;
            case 3://添加联系人可以编辑
                boolean tDefViewCanedit = false;
                // && binds tighter than ||, so a row is editable when it has no id, or when
                // canEdit is true and rlTypCd is empty or not "4". For example, id "12" with
                // canEdit true and rlTypCd "4" gives false, rlTypCd "2" gives true, and an empty
                // id gives true whatever the rest.
                if (StringUtils.isEmpty(bean.id)
                        || canEdit
                        && (StringUtils.isEmpty(bean.rlTypCd) || !bean.rlTypCd.equals("4"))) {
                    tDefViewCanedit = true;
                }
                showCanEdit(tDefViewCanedit);
                break;
            case 7:
                showCanEdit(true);
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Only reports the click to VdsAgent and handles nothing itself.
        VdsAgent.onClick(this, v);
    }

    /**
     * 是否显示可以编辑状态详情
     */
    private void showCanEdit(boolean tDefViewCanedit) {
        // true enables both text fields and both pickers, shows the arrow drawable beside each
        // picker label and allows swiping; false reverses each of these.
        if (tDefViewCanedit) {
            viewHolder.etRlNm.setEnabled(true);

            viewHolder.layoutRlTypNm.setClickable(true);
            viewHolder.layoutRlTypNm.setEnabled(true);
            viewHolder.layoutRelshipMaker.setClickable(true);
            viewHolder.layoutRelshipMaker.setEnabled(true);
            viewHolder.etTel.setEnabled(true);
            viewHolder.tvRlTypNm.setCompoundDrawables(null, null, drawableRight, null);
            viewHolder.tvRelshipMaker.setCompoundDrawables(null, null, drawableRight, null);
            viewHolder.swipeMenuLayout.setSwipeEnable(true);
        } else {
            viewHolder.etRlNm.setEnabled(false);

            viewHolder.layoutRlTypNm.setClickable(false);
            viewHolder.layoutRlTypNm.setEnabled(false);
            viewHolder.layoutRelshipMaker.setClickable(false);
            viewHolder.layoutRelshipMaker.setEnabled(false);

            viewHolder.etTel.setEnabled(false);
            viewHolder.tvRlTypNm.setCompoundDrawables(null, null, null, null);
            viewHolder.tvRelshipMaker.setCompoundDrawables(null, null, null, null);
            viewHolder.swipeMenuLayout.setSwipeEnable(false);
        }
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Replaces only the reference. The listeners and the displayed layout stay on the holder built
     * in init, while later showAddorModifyUI calls act on the new holder.
     */
    public void setViewHolder(ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /**
     * Overrides View.getRootView, so callers get the inflated item layout instead of the topmost
     * view of the hierarchy.
     */
    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * Changes only what getRootView returns; the child added in init stays in place.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Both values are set together because case 3 reads canEdit, and the controls are re-evaluated
     * at once.
     */
    public void setOperationAndtCanEdit(int operation, boolean canEdit) {
        this.operation = operation;
        this.canEdit = canEdit;
        showAddorModifyUI();
    }


    public List<CommonSelectBean> getRlTypeArray() {
        return rlTypeArray;
    }

    /**
     * Only stores the list. It is read when the picker is tapped, so it may be set any time before
     * that.
     */
    public void setRlTypeArray(List<CommonSelectBean> rlTypeArray) {
        this.rlTypeArray = rlTypeArray;
    }

    public List<CommonSelectBean> getRlDecArray() {
        return rlDecArray;
    }

    public void setRlDecArray(List<CommonSelectBean> rlDecArray) {
        this.rlDecArray = rlDecArray;
    }

    public int getPos() {
        return position;
    }

    /**
     * Later callbacks from the pickers, the text fields and the delete button all report the new
     * index.
     */
    public void setPos(int position) {
        this.position = position;
    }

    public OnAddOrModifyDealerContactsListener getOnAddOrModifyDealerContactsListener() {
        return onAddOrModifyDealerContactsListener;
    }

    public void setOnAddOrModifyDealerContactsListener(OnAddOrModifyDealerContactsListener onAddOrModifyDealerContactsListener) {
        this.onAddOrModifyDealerContactsListener = onAddOrModifyDealerContactsListener;
    }

    /**
     * ButterKnife.inject in the constructor fills these fields, and each annotated id must exist
     * in the given view.
     */
    static class ViewHolder {
        @InjectView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        @InjectView(R.id.etRlNm)
        DelEditText etRlNm;
        @InjectView(R.id.tvRlTypNm)
        TextView tvRlTypNm;
        @InjectView(R.id.layoutRlTypNm)
        LinearLayout layoutRlTypNm;
        @InjectView(R.id.tvRelshipMaker)
        TextView tvRelshipMaker;
        @InjectView(R.id.layoutRelshipMaker)
        LinearLayout layoutRelshipMaker;
        @InjectView(R.id.etTel)
        DelEditText etTel;
        @InjectView(R.id.btnDelete)
        Button btnDelete;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Forwards each finished text change of one field to the listener, choosing the callback by
     * which.
     */
    private class EtTextSwitcher implements TextWatcher {

        public static final int WHICH_RlNm = 1;
        public static final int WHICH_RlTel = 2;
        private int which;
        private int position;

        public EtTextSwitcher(int position, int which) {
            this.position = position;
            this.which = which;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including any setText made after init; typing "13" reports
            // "1" and then "13". With no listener set, the change is dropped.
            if (onAddOrModifyDealerContactsListener != null) {
                // Any value of which other than WHICH_RlNm and WHICH_RlTel is ignored.
                switch (which) {
                    case WHICH_RlNm:
                        onAddOrModifyDealerContactsListener.onSaveRlNmText(DealerContactsView.this.position, s.toString());
                        break;
                    case WHICH_RlTel:
                        onAddOrModifyDealerContactsListener.onSaveRlTelText(DealerContactsView.this.position, s.toString());
                        break;
                }
            }
        }
    }

    /**
     * Receives every change from a row, and position in each callback is the row's current getPos
     * value.
     */
    public interface OnAddOrModifyDealerContactsListener {
        //添加选中
        void onSelectRlType(int position, CommonSelectBean bean);

        void onSelectRelshipMaker(int position, CommonSelectBean bean);

        //删除
        void onDelete(ToSplDetailPageResBean.ContactsArrayBean bean, int pos);

        //保存输入的名字
        void onSaveRlNmText(int position, String rlNm);

        //保存输入的电话
        void onSaveRlTelText(int position, String rlTel);
    }
}
