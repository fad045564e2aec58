/*
 * Drives a grid of input cells backed by DictionaryBean items, where an item whose value equals
 * FINAL is drawn as a counter cell instead of an editable field. Each bound EditText carries its
 * adapter position as a tag. Typing writes the text back into that item, moves focus to the next
 * cell and refreshes the counter cell at position 17. A delete key press on an empty cell moves
 * focus back. setGridLayoutManager must be called for the focus moves and the counter refresh. The
 * completion listener is called whenever a change leaves exactly 17 items holding non-empty,
 * non-FINAL values.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class VinInputAdapter extends RecyclerArrayAdapter<DictionaryBean> {
    /**
     * Records the tag and the view of the cell last touched, set on ACTION_UP by
     * MyOnTouchListener.
     */
    private Integer index = -1;
    private View indexView = null;
    private Context context;
    /**
     * Marker value: an item holding it is drawn as the counter cell, and getVinNum and getVin skip
     * it.
     */
    public static String FINAL = "final";
    /**
     * Used to find neighbouring cells and the counter cell by adapter position. The key listener
     * skips its focus move when this is null.
     */
    private GridLayoutManager gridLayoutManager;
    private IVinCompleteListner vinCompleteListner;

    /**
     * Receives the string built by getVin once 17 filled cells are counted.
     */
    public interface IVinCompleteListner {
        void onVinComplete(String vin);
    }

    public VinInputAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }

    public void setVinCompleteListner(IVinCompleteListner vinCompleteListner) {
        this.vinCompleteListner = vinCompleteListner;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<DictionaryBean>(parent, R.layout.item_vin_layout) {

            @Override
            public void setData(final DictionaryBean o, final int position) {
                final EditText editText = getView(R.id.etVin);
                RelativeLayout rlVinNum = getView(R.id.rlVinNum);
                TextView tvVinNum = getView(R.id.tvVinNum);
                // A FINAL item hides the text field and shows the counter layout instead. Both
                // branches set both views because holders are recycled between the two kinds of
                // item.
                if (TextUtils.equals(FINAL, o.getValue())) {
                    editText.setVisibility(View.GONE);
                    rlVinNum.setVisibility(View.VISIBLE);
                } else {
                    rlVinNum.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);

                }
                editText.setText(o.getValue());
                // The counter counts filled cells across all items, not just this one.
                tvVinNum.setText(String.valueOf(getVinNum()));

                // The position is stored on the view and read back when a key or text event
                // arrives, so each event uses the position from the latest bind.
                editText.setTag(position);
                editText.setOnTouchListener(new MyOnTouchListener());
                // The watcher is only attached while the field has focus
                final VinTextWatcher watcher = new VinTextWatcher(editText);
                editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            editText.addTextChangedListener(watcher);
                        } else {
                            editText.removeTextChangedListener(watcher);
                        }
                    }
                });
                editText.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Delete on an empty cell moves focus back. For example, on the empty cell
                        // 5 focus goes to cell 4 with the cursor at its end. Cell 0 has no earlier
                        // cell, so nothing moves. Returning false lets the EditText still handle
                        // the key itself.
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            int position = (int) editText.getTag();
                            if (TextUtils.isEmpty(Util.toStringUtil(editText))) {
                                if (gridLayoutManager != null) {
                                    if (position - 1 > -1) {
                                        // This relies on the previous cell being laid out, because
                                        // findViewByPosition returns only attached views.
                                        EditText et = gridLayoutManager.findViewByPosition(position - 1).findViewById(R.id.etVin);
                                        et.requestFocus();
                                        et.setSelection(Util.toStringUtil(et).length());
                                    }
                                }
                            }
                        }
                        return false;
                    }
                });
            }

            // Only afterTextChanged does any work. The other two callbacks are left empty.
            class VinTextWatcher implements TextWatcher {
                private EditText mEditText;

                VinTextWatcher(EditText mEditText) {
                    this.mEditText = mEditText;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = (int) mEditText.getTag();
                    try {
                        // Stores the cell's text back into its item. A null Editable is stored as
                        // an empty string.
                        DictionaryBean db = getAllData().get(position);
                        if (getAllData() != null && getAllData().size() > 0) {
                            if (s == null) {
                                db.setValue("");
                            } else {
                                db.setValue(s.toString());
                            }
                        }
                        // Position 17 holds the counter text and the label tv1, and both are
                        // refreshed on every change. Any exception in this block is caught below
                        // and shown as a toast.
                        View view = gridLayoutManager.findViewByPosition(17);
                        TextView tvVinNum = ((TextView) view.findViewById(R.id.tvVinNum));
                        TextView tv = ((TextView) view.findViewById(R.id.tv1));
                        tvVinNum.setText(String.valueOf(getVinNum()));
                        // Only a non-empty change moves focus forward. Typing in cell 3 focuses
                        // cell 4, while cell 16 (next is 17) keeps focus because it is the last
                        // input cell.
                        int next = position + 1;
                        if (!TextUtils.isEmpty(s)) {
                            if (next >= 17) {//最后一个字符
                            } else {
                                if (gridLayoutManager != null && next < 18) {
                                    EditText et = gridLayoutManager.findViewByPosition(next).findViewById(R.id.etVin);
                                    et.requestFocus();
                                    et.setSelection(Util.toStringUtil(et).length());
                                }
                                // This runs after focus has moved, so this cell's watcher is
                                // already detached and setting the text again does not re-enter
                                // this method.
                                mEditText.setText(s);
                            }

                        }
                        // With 17 filled cells the listener gets the joined string and tv1 takes
                        // the first colour. Any other count, or no listener at all, gives the
                        // second colour.
                        if (getVinNum() == 17 && vinCompleteListner != null) {
                            vinCompleteListner.onVinComplete(getVin(VinInputAdapter.this));
                            tv.setTextColor(Color.parseColor("#3175e3"));
                        }else{
                            tv.setTextColor(Color.parseColor("#333333"));
                        }
                    } catch (Exception e) {
                        // The toast shows the exception's toString text.
                        ToastUtils.showSingleToast(e.toString());
                    }
                }
            }

            // Returns false so the touch still reaches the EditText for normal focus and cursor
            // handling.
            class MyOnTouchListener implements View.OnTouchListener {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        index = (Integer) v.getTag();
                        indexView = v;
                    }
                    return false;
                }
            }
        };
    }

    /**
     * Counts items whose value is non-empty and not FINAL. For example, values A, empty, B and
     * final give 2. A null list gives 0.
     */
    private int getVinNum() {
        int num = 0;
        if (getAllData() != null) {
            for (DictionaryBean bean : getAllData()) {
                if (!TextUtils.isEmpty(bean.getValue())) {
                    if (!TextUtils.equals(FINAL, bean.getValue())) {
                        num++;
                    }
                }
            }
        }
        return num;
    }

    /**
     * Joins the same items in list order, so empty cells leave no gap: A, empty, B and final give
     * "AB". A null list gives an empty string.
     */
    public static String getVin(VinInputAdapter adapter) {
        StringBuilder sb = new StringBuilder();
        if (adapter.getAllData() != null) {
            for (DictionaryBean bean : adapter.getAllData()) {
                if (!TextUtils.isEmpty(bean.getValue())) {
                    if (!TextUtils.equals(FINAL, bean.getValue())) {
                        sb.append(bean.getValue());
                    }
                }
            }
        }
        return sb.toString();
    }
}
