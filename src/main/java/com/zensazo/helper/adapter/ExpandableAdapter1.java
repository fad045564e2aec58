/*
 * Shows overdue contract records as an expandable list. Each group renders ten text fields of one
 * contract record, and each child shows one product name from that record's product list. Both row
 * types are recycled through holders stored as view tags, and ids are plain positions.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.OverTimeBean;

import java.util.List;

public class ExpandableAdapter1 extends BaseExpandableListAdapter {

    /**
     * Held by reference. It must be non-null, and so must each record's product list, since
     * getChildrenCount calls size on it.
     */
    private List<OverTimeBean.DataBean> list;
    private Context context;

    public ExpandableAdapter1(Context context,List<OverTimeBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    //返回分组的数量
    @Override
    public int getGroupCount() {
        return list.size();
    }

    //返回Group里面的字View
    @Override
    public int getChildrenCount(int groupPosition) {
        return list.get(groupPosition).getPrjPrdList().size();
    }

    //返回Group数据
    @Override
    public OverTimeBean.DataBean getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    //返回Child数据
    @Override
    public OverTimeBean.DataBean.PrjPrdListBean getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getPrjPrdList().get(childPosition);
    }

    //返回Group的id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at zero in every group, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions rather than record keys, so they are not declared stable.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder=null;
        // Inflates and tags a holder only when no recycled row is offered, and otherwise reuses
        // the holder from the tag.
        if (convertView==null){
            convertView=View.inflate(context, R.layout.item_overdue_contract,null);
            groupHolder=new GroupHolder(convertView);
            convertView.setTag(groupHolder);
        }else {
            groupHolder = (GroupHolder) convertView.getTag();
        }

        // Every field is set on each bind, so a recycled row never shows an earlier record's text.
        // A null value displays as empty text.
        OverTimeBean.DataBean dataBean = getGroup(groupPosition);
        groupHolder.tvEntryName.setText(dataBean.getPrjNm());
        groupHolder.tvContractNumber.setText(dataBean.getLsCntNo());
        groupHolder.tvCustomerName.setText(dataBean.getCstNm());
        groupHolder.tvCustomerManager.setText(dataBean.getCstMgrNm());
        groupHolder.tvUndertakingsDepartment.setText(dataBean.getBuOrgCdNm());
        groupHolder.tvAffiliatedCompany.setText(dataBean.getPrOrgCdNm());
        groupHolder.tvProjectType.setText(dataBean.getPrjTypCdNm());
        groupHolder.tvBusinessModel.setText(dataBean.getBizTypCdNm());
        groupHolder.tvApplicationNumber.setText(dataBean.getPNo());
        groupHolder.tvCreationTime.setText(dataBean.getCrtTm());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder=null;
        if (convertView==null){
            convertView=View.inflate(context,R.layout.item_expand_child,null);
            childHolder=new ChildHolder(convertView);
            convertView.setTag(childHolder);
        }else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Reads the same list that getChildrenCount sized, so childPosition stays below that size.
        OverTimeBean.DataBean.PrjPrdListBean prdListBean = getGroup(groupPosition).getPrjPrdList().get(childPosition);
        childHolder.tv_number.setText(prdListBean.getPrdNm());
        return convertView;
    }

    //控制child里面的view是否可以点击
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Looks up all ten text fields and the container once per inflated group row.
     */
    class GroupHolder{

        TextView tvEntryName;
        TextView tvContractNumber;
        TextView tvCustomerName;
        TextView tvCustomerManager;
        TextView tvUndertakingsDepartment;
        TextView tvAffiliatedCompany;
        TextView tvProjectType;
        TextView tvBusinessModel;
        TextView tvApplicationNumber;
        TextView tvCreationTime;
        LinearLayout llClick;

        public GroupHolder(View v) {
           tvEntryName=(TextView)v.findViewById(R.id.tv_entry_name);
           tvContractNumber=(TextView)v.findViewById(R.id.tv_contract_number);
           tvCustomerName=(TextView)v.findViewById(R.id.tv_customer_name);
           tvCustomerManager=(TextView)v.findViewById(R.id.tv_customer_manager);
           tvUndertakingsDepartment=(TextView)v.findViewById(R.id.tv_undertakings_department);
           tvAffiliatedCompany=(TextView)v.findViewById(R.id.tv_affiliated_company);
           tvProjectType=(TextView)v.findViewById(R.id.tv_project_type);
           tvBusinessModel=(TextView)v.findViewById(R.id.tv_business_model);
           tvApplicationNumber=(TextView)v.findViewById(R.id.tv_application_number);
           tvCreationTime=(TextView)v.findViewById(R.id.tv_creation_time);
           llClick=(LinearLayout)v.findViewById(R.id.ll_click);
        }
    }

    /**
     * Holds the single text view that shows a product name.
     */
    class ChildHolder{
        TextView tv_number;

        public ChildHolder(View v) {
            tv_number=(TextView)v.findViewById(R.id.tv_number);
        }
    }
}
