/*
 * Feeds province names to a list view: each row inflates item_address and shows the entry's
 * getCodeNm text. The adapter keeps the list given to its constructor and reads it on every call,
 * and recycled rows reuse the ViewHolder stored in their tag.
 */
package com.helper.usedcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.bean.NetAddressProvinceEntry;

import java.util.List;

/*
*描述：省
*/

public class AddressProvinceAdapter extends BaseAdapter {
    private Context ctx;//上下文参数
    private List<NetAddressProvinceEntry.DataBean> mlistProv;

    public AddressProvinceAdapter(Context ctx, List<NetAddressProvinceEntry.DataBean> mlistProv) {
        this.ctx = ctx;
        this.mlistProv = mlistProv;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list yields no rows.
        return mlistProv.size();
    }

    @Override
    public Object getItem(int position) {
        return mlistProv.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row ID is simply the position, so IDs change whenever entries shift.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A row is inflated only when the list view has none to recycle; the holder in the tag
        // saves a findViewById on reuse.
        if (convertView == null) {


            //获取到布局的解析器
            LayoutInflater inflater = LayoutInflater.from(ctx);
            // Inflating with no parent means the width and height set on the root of item_address
            // are not applied.
            convertView = inflater.inflate(R.layout.item_address, null);
            vh = new ViewHolder(convertView);
            //设置标记---自定义类型
            convertView.setTag(vh);

        } else {
            //通过标记得到类型
            vh = (ViewHolder) convertView.getTag();
        }

        // 绑定数据
        if (mlistProv.size() > 0) {
            NetAddressProvinceEntry.DataBean mlistIntroduce = mlistProv.get(position);


            vh.itemAdressName.setText(mlistIntroduce.getCodeNm());
        }


        return convertView;

    }

    /**
     * Caches the single text view of a row so that binding only sets its text.
     */
    class ViewHolder {
        TextView itemAdressName;


        //在此方法中根据id找到相应控件，并且赋值给ViewHolder中参数
        public ViewHolder(View view) {
            itemAdressName = (TextView) view.findViewById(R.id.item_adress_name);

        }

    }
}
