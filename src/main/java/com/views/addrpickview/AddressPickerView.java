/*
 * A three-level region picker with a path line on top and a list below; level, province and city
 * record how far the choice has gone. The list shows each bean's toString through an ArrayAdapter
 * built over shown, so rows change by refilling shown and notifying. Tapping a row moves down a
 * level and asks the listener for the next list, which comes back through setRegionList and is
 * accepted only for the current level. Tapping the path steps back, and a pick at county level
 * reports all three beans.
 */
package com.views.addrpickview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.utils.ConstantEnum;
import com.zensazo.helper.bean.DictionaryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then one of its cities, then one of that city's counties. The first list is
 * given by setProvinces; each further list is asked for from the listener (getRegionList with
 * the level and the parent's key) and handed in with setRegionList. The chosen path shows at the
 * top; tapping it goes back a level. The third pick ends with onSureClick.
 */
public class AddressPickerView extends LinearLayout {

    public interface OnAddressPickerSureListener {
        void onSureClick(DictionaryBean province, DictionaryBean city, DictionaryBean county);

        void getRegionList(ConstantEnum.Region region, String rgnPid);
    }

    private OnAddressPickerSureListener listener;
    private final TextView pathView;
    private final ListView listView;
    private final ArrayAdapter<DictionaryBean> adapter;
    private final List<DictionaryBean> shown = new ArrayList<>();
    /**
     * Kept so that stepping back from the city level can show the provinces again without asking
     * for them.
     */
    private List<DictionaryBean> provinces = new ArrayList<>();
    private DictionaryBean province;
    private DictionaryBean city;
    private ConstantEnum.Region level = ConstantEnum.Region.PROVINCE;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        pathView = new TextView(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        pathView.setPadding(pad, pad, pad, pad);
        pathView.setGravity(Gravity.CENTER_VERTICAL);
        pathView.setTextColor(Color.parseColor("#1E6FD9"));
        addView(pathView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown);
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (320 * getResources().getDisplayMetrics().density)));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(shown.get(position));
            }
        });
        pathView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        showPath();
    }

    public void setOnAddressPickerSureListener(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    public void setProvinces(List<DictionaryBean> list) {
        // Resets the whole choice to the province level; a null list shows as an empty one.
        provinces = list == null ? new ArrayList<DictionaryBean>() : list;
        level = ConstantEnum.Region.PROVINCE;
        province = null;
        city = null;
        show(provinces);
    }

    /**
     * The cities or counties asked for; null when the level has none (the list stays as it was).
     */
    public void setRegionList(ConstantEnum.Region region, List<DictionaryBean> list) {
        // A list for any level other than the current one is dropped, so an answer that arrives
        // after the user has gone back or further is not shown over the wrong level.
        if (list == null || region != level) {
            return;
        }
        show(list);
    }

    private void pick(DictionaryBean bean) {
        switch (level) {
            case PROVINCE:
                province = bean;
                level = ConstantEnum.Region.CITY;
                // The old rows are cleared at once so provinces cannot be tapped again while the
                // cities are being fetched.
                shown.clear();
                adapter.notifyDataSetChanged();
                showPath();
                if (listener != null) {
                    listener.getRegionList(ConstantEnum.Region.CITY, bean.getKey());
                }
                break;
            case CITY:
                city = bean;
                level = ConstantEnum.Region.COUNTY;
                shown.clear();
                adapter.notifyDataSetChanged();
                showPath();
                if (listener != null) {
                    listener.getRegionList(ConstantEnum.Region.COUNTY, bean.getKey());
                }
                break;
            default:
                // At county level the pick is reported but the state is kept, so the same list
                // stays on screen and can be picked from again.
                if (listener != null) {
                    listener.onSureClick(province, city, bean);
                }
                break;
        }
    }

    private void back() {
        // From county, the city is dropped and the cities of the kept province are asked for
        // again. From city, the stored provinces are reused. At province level only the path is
        // redrawn.
        if (level == ConstantEnum.Region.COUNTY) {
            level = ConstantEnum.Region.CITY;
            city = null;
            if (listener != null && province != null) {
                shown.clear();
                adapter.notifyDataSetChanged();
                listener.getRegionList(ConstantEnum.Region.CITY, province.getKey());
            }
        } else if (level == ConstantEnum.Region.CITY) {
            setProvinces(provinces);
        }
        showPath();
    }

    private void show(List<DictionaryBean> list) {
        shown.clear();
        shown.addAll(list);
        adapter.notifyDataSetChanged();
        showPath();
    }

    private void showPath() {
        StringBuilder sb = new StringBuilder();
        if (province != null) {
            sb.append(province.getValue());
        }
        if (city != null) {
            sb.append(" > ").append(city.getValue());
        }
        // Example: province value P, city value C and level COUNTY give P > C > 请选择区县. With no
        // province yet, only the prompt for the current level shows.
        sb.append(sb.length() > 0 ? " > " : "").append(level == ConstantEnum.Region.PROVINCE ? "请选择省份"
                : level == ConstantEnum.Region.CITY ? "请选择城市" : "请选择区县");
        pathView.setText(sb.toString());
    }
}
