/*
 * Wraps a VinInputAdapter in a RecyclerView and acts as the adapter's completion listener. A VIN
 * finished in the adapter reaches onVinComplete, which passes it on to the listener set with
 * setCompleteListner. setVin rebuilds the adapter's whole list, and getVin reads the characters
 * back through the adapter.
 */
package com.helper.usedcar.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.helper.usedcar.adapter.VinInputAdapter;
import com.zensazo.helper.bean.DictionaryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * VIN input of CarAddActivity: a grid of 17 one-character cells and a counter cell
 * (VinInputAdapter). Tells its listener the VIN once all 17 characters are in.
 */
public class VinInputView extends RecyclerView implements VinInputAdapter.IVinCompleteListner {

    private static final int VIN_LENGTH = 17;

    private VinInputAdapter adapter;
    private IVinCompleteListner completeListner;

    public interface IVinCompleteListner {
        void vinComplete(String vin);
    }

    public VinInputView(Context context) {
        this(context, null);
    }

    public VinInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VinInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // With nine columns, the 18 cells (17 characters plus the counter cell) fill two rows when
        // each cell takes one span.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 9);
        setLayoutManager(layoutManager);
        adapter = new VinInputAdapter(context);
        adapter.setGridLayoutManager(layoutManager);
        adapter.setVinCompleteListner(this);
        setAdapter(adapter);
    }

    public void setCompleteListner(IVinCompleteListner completeListner) {
        this.completeListner = completeListner;
    }

    /**
     * Spreads the VIN over the cells, one character each; null or empty leaves every cell empty.
     */
    public void setVin(String vin) {
        List<DictionaryBean> cells = new ArrayList<>();
        for (int i = 0; i < VIN_LENGTH; i++) {
            DictionaryBean bean = new DictionaryBean();
            // A longer VIN is cut after 17 characters and a shorter one leaves the rest blank;
            // "ABC" fills only cells 0 to 2.
            bean.setValue(vin != null && i < vin.length() ? String.valueOf(vin.charAt(i)) : "");
            cells.add(bean);
        }
        // The entry after the 17 characters carries VinInputAdapter.FINAL instead of a character
        // and stands for the counter cell.
        DictionaryBean last = new DictionaryBean();
        last.setValue(VinInputAdapter.FINAL);
        cells.add(last);
        // Clearing first makes every call replace the cells rather than add another 18.
        adapter.clear();
        adapter.addAll(cells);
    }

    public String getVin() {
        return VinInputAdapter.getVin(adapter);
    }

    @Override
    public void onVinComplete(String vin) {
        // With no listener set, a completed VIN is not passed on.
        if (completeListner != null) {
            completeListner.vinComplete(vin);
        }
    }
}
