/*
 * Supplies the pages of a titled view pager. The page count and each tab label come from
 * titlesList, and each page is a new ProjectTransferPagerFragment that receives its index as the
 * "position" argument.
 */
package com.helper.project_transfer.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.helper.project_transfer.activity.ProjectTransferPagerFragment;
import com.helper.usedcar.base.BaseFragmentNew;

import java.util.ArrayList;
import java.util.List;

public class ProjectTransferPagerAdapter extends FragmentPagerAdapter {

    private String[] titlesList = new String[]{};
    private String[] idList = new String[]{};
    private String[] cfgList = new String[]{};
    private List<BaseFragmentNew> fragmentList = new ArrayList<>();
    private String projectId;

    private String carId;

    private String customerId;


    public ProjectTransferPagerAdapter(FragmentManager fm, String[] titlesList) {
        super(fm);
        this.titlesList = titlesList;
    }

    public ProjectTransferPagerAdapter(FragmentManager fragmentManager, String[] titlesList, List<BaseFragmentNew> fragmentList) {
        super(fragmentManager);
        this.titlesList = titlesList;
        this.fragmentList = fragmentList;
    }

    public ProjectTransferPagerAdapter(FragmentManager fragmentManager, String[] titlesList, String cfgList[], String[] idList, String projectId, String carId, String customerId) {
        super(fragmentManager);
        this.titlesList = titlesList;
        this.idList = idList;
        this.projectId = projectId;
        this.carId = carId;
        this.customerId = customerId;
        this.cfgList = cfgList;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position must lie within titlesList, or the array access throws.
        return titlesList[position];
    }

    @Override
    public int getCount() {
        // Two titles, for example, give pages at positions 0 and 1.
        return titlesList.length;
    }


    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
        // position yet, so each page's Bundle is normally built once; page 1 gets 1 under the key
        // "position".
        Bundle bundle = new Bundle();

        Fragment projectTransferPagerFragment = new ProjectTransferPagerFragment();
        bundle.putInt("position", position);
        projectTransferPagerFragment.setArguments(bundle);
        projectTransferPagerFragment.setUserVisibleHint(true);
        return projectTransferPagerFragment;

    }
}
