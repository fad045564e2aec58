/*
 * Supplies the pages of a tabbed pager by building one fragment per tab title, in one of six modes
 * picked by the type constant. Each constructor fills different fields: the first sets status
 * codes, the second sets upload ids, config lists and the project, car and customer ids, and the
 * third passes ready-made fragments. getCount and getPageTitle read only the titles array, so
 * whatever array or list the chosen mode uses must have at least as many entries as titles.
 * getItem switches on type to create the page's fragment and give it its arguments in a Bundle.
 */
package com.zensazo.helper.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.helper.loan_by_car.fragment.LoanByCarListFragment;
import com.helper.usedcar.base.BaseFragmentNew;
import com.zensazo.helper.fragment.BasePayRequestFragment;
import com.zensazo.helper.fragment.BaseProjectFragment;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesFragment;

import java.util.ArrayList;
import java.util.List;

public class ProjectAndPaymentListAdapter extends FragmentPagerAdapter {

    /**
     * Values passed to a constructor and switched on in getItem; each one picks the fragment class
     * for every page and the fields those pages read.
     */
    public static final int TYPE_PROJECT = 1;
    public static final int TYPE_PAYMENT = 2;
    public static final int TYPE_LOAN_BY_CAR = 3;
    public static final int TYPE_PROJECT_DETAIL = 4;
    public static final int TYPE_UPLOAND_DATA = 5;
    public static final int TYPE_LOANED_MGT = 6;

    private int type;
    /**
     * The arrays start empty rather than null, so a field a constructor leaves unset is a
     * zero-length array, which getItem would still index by page position.
     */
    private String[] titlesList = new String[0];
    private String[] titleStatus = new String[0];
    private String[] idList = new String[0];
    private String[] cfgList = new String[0];

    private String projectId;
    private String carId;
    private String customerId;


    private List<BaseFragmentNew> fragmentList = new ArrayList<>();

    /**
     * type为项目单，付款请求单专用
     *
     * @param fm
     * @param type
     * @param titles
     */
    public ProjectAndPaymentListAdapter(FragmentManager fm, int type, String[] titles, String[] stsArray) {
        super(fm);
        this.type = type;
        this.titlesList = titles;
        this.titleStatus = stsArray;
    }

    /**
     * 上传资料专用
     *
     * @param fm
     * @param type
     * @param titles
     */
    public ProjectAndPaymentListAdapter(FragmentManager fm, int type, String[] titles, String[] cfgList, String[] idList, String projectId, String carId, String customerId) {
        super(fm);
        this.type = type;
        this.titlesList = titles;
        this.idList = idList;
        this.projectId = projectId;
        this.carId = carId;
        this.customerId = customerId;
        //数据列表类型
        this.cfgList = cfgList;
    }

    /**
     * type为项目详情专用
     *
     * @param fm
     * @param titles
     * @param fragmentList
     * @param type
     */
    public ProjectAndPaymentListAdapter(FragmentManager fm, String[] titles, List<BaseFragmentNew> fragmentList, int type) {
        super(fm);
        this.type = type;
        this.titlesList = titles;
        this.fragmentList = fragmentList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titlesList[position];
    }

    @Override
    public int getCount() {
        return titlesList.length;
    }

    @Override
    public Fragment getItem(int i) {

        Fragment fragment = null;

        Bundle bundle = new Bundle();

        // For example, in TYPE_PROJECT mode with titles {"A","B"} and statuses {"s0","s1"}, page 1
        // gets a new BaseProjectFragment whose Bundle holds status "s1".
        switch (type) {
            case TYPE_PROJECT:
                fragment = new BaseProjectFragment();
                bundle.putString("status", titleStatus[i]);
                fragment.setArguments(bundle);
                fragment.setUserVisibleHint(true);
                break;

            case TYPE_PAYMENT:
                fragment = new BasePayRequestFragment();
                bundle.putString("status", titleStatus[i]);
                fragment.setArguments(bundle);
                fragment.setUserVisibleHint(true);
                break;

            case TYPE_LOAN_BY_CAR:
                fragment = new LoanByCarListFragment();
                bundle.putString("status", titleStatus[i]);
                fragment.setArguments(bundle);
                break;

            case TYPE_PROJECT_DETAIL:
                // Returns the caller's prebuilt fragment as is, with no Bundle, so the third
                // constructor's list must match the titles index for index.
                return fragmentList.get(i);

            // Same fragment class as TYPE_PROJECT, with an extra isLoanedMgt flag in its
            // arguments.
            case TYPE_LOANED_MGT:
                fragment = new BaseProjectFragment();
                bundle.putString("status", titleStatus[i]);
                bundle.putBoolean("isLoanedMgt", true);
                fragment.setArguments(bundle);
                fragment.setUserVisibleHint(true);
                break;

            case TYPE_UPLOAND_DATA:
                fragment = new UploadFilesFragment();
                // This type code and prjStsCd are the same on every upload page. Only the data id
                // and config entries change with position, while the project, customer and car ids
                // are shared by all pages.
                bundle.putString("type", "11002CDD");

                bundle.putString("dataIdList", idList[i]);
                bundle.putString("cfgcdlist", cfgList[i]);
                bundle.putString("project_id", projectId);
                bundle.putString("customer_id", customerId);
                bundle.putString("car_id", carId);


                bundle.putString("prjStsCd", "0");
                fragment.setArguments(bundle);
                fragment.setUserVisibleHint(true);
        }

        return fragment;
    }
}
