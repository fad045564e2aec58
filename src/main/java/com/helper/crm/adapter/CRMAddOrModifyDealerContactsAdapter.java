/*
 * Backs a swipeable list where a dealer's contacts are added or edited: each row binds a contact's
 * name, phone, role type and relationship decision maker. Every change goes out through
 * OnAddOrModifyDealerContactsListener; the bound item itself is never changed here. The host sets
 * the operation mode, the edit permission and the two option lists before rows are bound or
 * tapped. Typing is reported by an EtTextSwitcher attached to each field, picks come from a
 * SelectDialogView filled from rlTypeArray or rlDecArray, and the swipe-revealed delete button
 * calls onDelete, while removing the row is left to removeContact.
 */
package com.helper.crm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class CRMAddOrModifyDealerContactsAdapter extends RecyclerArrayAdapter<ToSplDetailPageResBean.ContactsArrayBean> {
    private Context context;
    /**
     * Shared by all rows: each tap on either picker replaces it with a new dialog.
     */
    private SelectDialogView selectDialogView;
    /**
     * Must be set before a role-type picker is tapped; a null list or an index past its end makes
     * select throw, which is caught and only logged.
     */
    public List<CommonSelectBean> rlTypeArray;  //角色类型数据源
    public List<CommonSelectBean> rlDecArray;  //关系决策人数据源
    /**
     * Read on each bind in setData: 1 locks every row, 2 unlocks every row, and 3 unlocks only
     * rows with an empty id unless canEdit is true, which unlocks them all. Rows already bound
     * keep their state until they are bound again.
     */
    private int operation = 1;  //是否可以添加或修改 1.不可修改 2.可添加 可修改 3.特定修改
    /**
     * Only read in mode 3; while false, rows that carry an id stay locked there.
     */
    private boolean canEdit = false; //默认不可编辑
    private Drawable drawableRight;

    public CRMAddOrModifyDealerContactsAdapter(Context context) {
        super(context);
        this.context = context;
        drawableRight = context.getResources().getDrawable(R.mipmap.right_arrow);
        // Bounds are set once here because setCompoundDrawables draws a drawable at its own
        // bounds, and a drawable with zero bounds draws nothing.
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast below requires the root of item_crm_addormodify_contacts to be a
        // SwipeMenuLayout. Everything is rebound on each setData call because views are recycled.
        return new BaseViewHolder<ToSplDetailPageResBean.ContactsArrayBean>(parent, R.layout.item_crm_addormodify_contacts) {
            @Override
            public void setData(final ToSplDetailPageResBean.ContactsArrayBean item, final int position) {
                super.setData(item, position);
                final SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getItemView();
                DelEditText etRlNm = holder.getView(R.id.etRlNm);//姓名
                DelEditText etTel = holder.getView(R.id.etTel);//联系方式
                LinearLayout layoutRlTypNm = holder.getView(R.id.layoutRlTypNm);//角色类型名称ll
                final TextView tvRlTypNm = holder.getView(R.id.tvRlTypNm);    //角色类型名称
                LinearLayout layoutRelshipMaker = holder.getView(R.id.layoutRelshipMaker); //关系决策人ll
                final TextView tvRelshipMaker = holder.getView(R.id.tvRelshipMaker);  //关系决策人
                Button btnDelete = holder.getView(R.id.btnDelete);//删除按钮

                // A recycled EditText still carries the watcher from its previous row in its tag;
                // it is removed first so edits here are not reported under the old row's position.
                if (etTel.getTag() instanceof EtTextSwitcher) {
                    etTel.removeTextChangedListener((EtTextSwitcher) etTel.getTag());
                }
                // This watcher is added before the initial setText calls below, so binding itself
                // fires afterTextChanged and reports the item's current phone, or an empty string,
                // to onSaveRlTelText with this position.
                EtTextSwitcher telSwitcher = new EtTextSwitcher(holder, position, EtTextSwitcher.WHICH_RlTel);
                etTel.addTextChangedListener(telSwitcher);
                etTel.setTag(telSwitcher);

                if (etRlNm.getTag() instanceof EtTextSwitcher) {
                    etRlNm.removeTextChangedListener((EtTextSwitcher) etRlNm.getTag());
                }
                // Same swap as the phone field; binding likewise reports the stored name through
                // onSaveRlNmText.
                EtTextSwitcher rlNmSwitcher = new EtTextSwitcher(holder, position, EtTextSwitcher.WHICH_RlNm);
                etRlNm.addTextChangedListener(rlNmSwitcher);
                etRlNm.setTag(rlNmSwitcher);

                //可编辑状态和不可编辑状态UI样式切换
                switch (operation) {
                    // Read-only mode: fields and pickers are disabled, the arrows are removed and
                    // swipe-to-delete is off for every row.
                    case 1:
                        etRlNm.setEnabled(false);
                        layoutRlTypNm.setClickable(false);
                        layoutRlTypNm.setEnabled(false);
                        layoutRelshipMaker.setClickable(false);
                        layoutRelshipMaker.setEnabled(false);
                        etTel.setEnabled(false);
                        tvRlTypNm.setCompoundDrawables(null, null, null, null);
                        tvRelshipMaker.setCompoundDrawables(null, null, null, null);
                        swipeMenuLayout.setSwipeEnable(false);
                        break;
                    // Full edit mode for every row: the arrows are shown and swiping reveals the
                    // delete button.
                    case 2:
                        etRlNm.setEnabled(true);
                        layoutRlTypNm.setClickable(true);
                        layoutRlTypNm.setEnabled(true);
                        layoutRelshipMaker.setClickable(true);
                        layoutRelshipMaker.setEnabled(true);
                        etTel.setEnabled(true);
                        tvRlTypNm.setCompoundDrawables(null,null,drawableRight,null);
                        tvRelshipMaker.setCompoundDrawables(null,null,drawableRight,null);
                        swipeMenuLayout.setSwipeEnable(true);
                        break;
                    case 3:
                        /**
                         * item.id  不为空 表示是从接口获取的数据  为空表示是新添加的数据
                         * 无编辑权限时接口数据不可编辑 只有新增的数据可以编辑
                         */
                        if (!canEdit && (!StringUtils.isEmpty(item.id))) {
                            // Reached only for a row with a non-empty id while canEdit is false,
                            // for example id "A1"; the row then looks and behaves as in mode 1.
                            etRlNm.setEnabled(false);
                            layoutRlTypNm.setClickable(false);
                            layoutRlTypNm.setEnabled(false);
                            layoutRelshipMaker.setClickable(false);
                            layoutRelshipMaker.setEnabled(false);
                            etTel.setEnabled(false);
                            tvRlTypNm.setCompoundDrawables(null, null, null, null);
                            tvRelshipMaker.setCompoundDrawables(null, null, null, null);
                            swipeMenuLayout.setSwipeEnable(false);
                        } else {
                            // Reached when canEdit is true or the id is empty; a contact with an
                            // empty id stays editable even without edit permission.
                            etRlNm.setEnabled(true);
                            layoutRlTypNm.setClickable(true);
                            layoutRlTypNm.setEnabled(true);
                            layoutRelshipMaker.setClickable(true);
                            layoutRelshipMaker.setEnabled(true);
                            etTel.setEnabled(true);
                            tvRlTypNm.setCompoundDrawables(null,null,drawableRight,null);
                            tvRelshipMaker.setCompoundDrawables(null,null,drawableRight,null);
                            swipeMenuLayout.setSwipeEnable(true);
                        }
                        break;
                }
                /**
                 * 姓名 角色类型名称 关系决策人 联系方式  初始值
                 */
                if (!StringUtils.isEmpty(item.rlNm))
                    etRlNm.setText(item.rlNm);
                else
                    etRlNm.setText("");
                // Each field is set on both branches, so an empty or null value clears text left
                // by the contact this view showed before.
                if (!StringUtils.isEmpty(item.rlTypNm))
                    tvRlTypNm.setText(item.rlTypNm);
                else
                    tvRlTypNm.setText("");
                // Shown exactly as stored here, whereas the detail list turns "1" into a yes or no
                // word.
                if (!StringUtils.isEmpty(item.isRelDecisionNm))
                    tvRelshipMaker.setText(item.isRelDecisionNm);
                else
                    tvRelshipMaker.setText("");
                if (!StringUtils.isEmpty(item.tel))
                    etTel.setText(item.tel);
                else
                    etTel.setText("");
                // 角色类型名称
                layoutRlTypNm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // A new dialog for each tap; select receives the index of the tapped entry
                        // in rlTypeArray.
                        selectDialogView = new SelectDialogView(context, new SelectDialogView.OnSelectDialogListener() {
                            @Override
                            public void select(int which) {
                                try {
                                    CommonSelectBean bean = rlTypeArray.get(which);
                                    // An entry with an empty value clears the text and skips the
                                    // listener. Only the TextView and the listener see the pick;
                                    // item.rlTypNm is unchanged here, so a rebind shows the old
                                    // name unless the listener updates the item.
                                    if (bean != null && !StringUtils.isEmpty(bean.getValue())) {
                                        tvRlTypNm.setText(bean.value);
                                        if (onAddOrModifyDealerContactsListener != null) {
                                            onAddOrModifyDealerContactsListener.onSelectRlType(position, bean);
                                        }
                                    } else
                                        tvRlTypNm.setText("");
                                } catch (Exception e) {
                                    // A null rlTypeArray or an out-of-range index ends here, and
                                    // the view keeps its previous text.
                                    LogUtils.e(e.toString());
                                }
                            }

                            @Override
                            public void close() {
                            }
                        });
                        selectDialogView.setDatas(rlTypeArray);
                        selectDialogView.showDialog();
                    }
                });
                //关系决策人
                layoutRelshipMaker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Mirrors the role-type picker with rlDecArray and onSelectRelshipMaker;
                        // the same empty-value and exception rules apply.
                        selectDialogView = new SelectDialogView(context, new SelectDialogView.OnSelectDialogListener() {
                            @Override
                            public void select(int which) {
                                try {
                                    CommonSelectBean bean = rlDecArray.get(which);
                                    if (bean != null && !StringUtils.isEmpty(bean.getValue())) {
                                        tvRelshipMaker.setText(bean.value);
                                        if (onAddOrModifyDealerContactsListener != null) {
                                            onAddOrModifyDealerContactsListener.onSelectRelshipMaker(position, bean);
                                        }
                                    } else
                                        tvRelshipMaker.setText("");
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
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        try {
                            // The adapter does not drop the row itself: the listener gets the item
                            // and its bound position, then quickClose snaps the swipe menu shut.
                            // If the listener throws, the menu stays open and the error is only
                            // logged.
                            if (item != null) {
                                if (onAddOrModifyDealerContactsListener != null) {
                                    onAddOrModifyDealerContactsListener.onDelete(item, position);
                                }
                                swipeMenuLayout.quickClose();
                            }
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                        }
                    }
                });
            }
        };
    }

    /**
     * Removes the row at pos through the base adapter; onDelete alone leaves the row in place.
     */
    public void removeContact(int pos) {
        remove(pos);
    }

    /**
     * Receives every edit, pick and delete. Each call site checks for null, so with no listener
     * the rows still change on screen but nothing is reported.
     */
    private OnAddOrModifyDealerContactsListener onAddOrModifyDealerContactsListener;

    public OnAddOrModifyDealerContactsListener getOnAddOrModifyDealerContactsListener() {
        return onAddOrModifyDealerContactsListener;
    }

    public void setOnAddOrModifyDealerContactsListener(OnAddOrModifyDealerContactsListener onAddOrModifyDealerContactsListener) {
        this.onAddOrModifyDealerContactsListener = onAddOrModifyDealerContactsListener;
    }

    //是否能添加或修改联系人
    public int isCanAddorModify() {
        return operation;
    }

    /**
     * Takes 1, 2 or 3 as described on operation; rows already bound keep their state until they
     * are bound again.
     */
    public void setCanAddorModify(int operation) {
        this.operation = operation;
    }


    //是否有编辑权限
    public boolean isCanEdit() {
        return canEdit;
    }

    /**
     * Only affects mode 3 rows bound after the call.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }



    public List<CommonSelectBean> getRlTypeArray() {
        return rlTypeArray;
    }

    /**
     * The same list is also reachable as the public field; the reference is stored as given.
     */
    public void setRlTypeArray(List<CommonSelectBean> rlTypeArray) {
        this.rlTypeArray = rlTypeArray;
    }

    public List<CommonSelectBean> getRlDecArray() {
        return rlDecArray;
    }

    /**
     * The same list is also reachable as the public field; the reference is stored as given.
     */
    public void setRlDecArray(List<CommonSelectBean> rlDecArray) {
        this.rlDecArray = rlDecArray;
    }

    /**
     * Every callback carries the row position captured at bind time. onSaveRlNmText and
     * onSaveRlTelText fire on every text change, including the setText done while binding.
     */
    public interface OnAddOrModifyDealerContactsListener {
        void onSaveRlNmText(int pos, String rlNm); //姓名变动

        void onSelectRlType(int pos, CommonSelectBean rlTypeNm);  //角色类型名称

        void onSelectRelshipMaker(int pos, CommonSelectBean rlDecNm); //关系决策人

        void onSaveRlTelText(int pos, String tel);  //联系方式变动

        void onDelete(ToSplDetailPageResBean.ContactsArrayBean item, int pos);  //删除事件
    }


    /**
     * One watcher per EditText per bind, kept in the view's tag so the next bind can detach it;
     * which selects the callback, and only afterTextChanged does any work.
     */
    private class EtTextSwitcher implements TextWatcher {
        public static final int WHICH_RlNm = 1;//RlNm
        public static final int WHICH_RlTel = 2;//Tel
        private int which;
        private BaseViewHolder mHolder;
        /**
         * Row position at bind time, passed unchanged to each callback.
         */
        private int pos;


        public EtTextSwitcher(BaseViewHolder holder, int pos, int which) {
            this.mHolder = holder;
            this.pos = pos;
            this.which = which;
        }


        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Sends the whole current text, not the changed range, on every change. A which other
            // than 1 or 2 reports nothing.
            if (onAddOrModifyDealerContactsListener != null) {
                switch (which) {
                    case WHICH_RlNm:
                        onAddOrModifyDealerContactsListener.onSaveRlNmText(pos, editable.toString());
                        break;
                    case WHICH_RlTel:
                        onAddOrModifyDealerContactsListener.onSaveRlTelText(pos, editable.toString());
                        break;
                }
            }
        }


    }
}
