/*
 * Shows suppliers split into five status tabs, each page a BaseSupplierFragmentNew given a status
 * code, inside a ViewPager driven by a PagerSlidingTabStrip. onCreate inflates the layout and has
 * ButterKnife fill the view fields, then initView sets up the title bar and attaches MyAdapter.
 * getItem pairs each tab position with the same index in titles and titles_status. Title bar
 * clicks close the screen, open the search screen, or start CompanyBaseInfoActivity for a result;
 * a result code of 100 is handed to the fragment on the current page. While isPopShowing is set,
 * every touch to the window is swallowed.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.zensazo.helper.activity.SeacherAcitity;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 供应商列表Activity,5个tab,每个tab对应一个fragment
 */
public class SupplierListActivityNew extends BaseActivity {

    /**
     * Filled by the generated injector during ButterKnife.inject in onCreate; null before that and
     * after a reset.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.supplier_list_tabs)
    PagerSlidingTabStrip supplierListTabs;
    @InjectView(R.id.supplier_list_vp)
    ViewPager supplierListVp;

    /**
     * Set to this in initView and used as the Context for the add-company intent.
     */
    private Context context;

    /**
     * Read by dispatchTouchEvent. It is only changed through the public setPopShowing, so other
     * code can switch touch blocking on and off.
     */
    private boolean isPopShowing = false;

    //TAB的名字
    private int[] titles = {R.string.supplier_list_status_passed, R.string.supplier_list_status_unSubmit, R.string.supplier_list_status_checking, R.string.supplier_list_status_rejected, R.string.supplier_list_status_unPassed};
    //TAB信息所对应的标志
    private String[] titles_status = {
            "2",//已通过
            "0",//未提交
            "1",//审核中
            "4",//已拒绝
            "3"//未通过
    };

    /**
     * Cached page fragments, one per tab: each is created the first time getItem asks for its
     * position and reused after that.
     */
    private BaseSupplierFragmentNew fragment1;
    private BaseSupplierFragmentNew fragment2;
    private BaseSupplierFragmentNew fragment3;
    private BaseSupplierFragmentNew fragment4;
    private BaseSupplierFragmentNew fragment5;

    /**
     * Kept so onActivityResult can look up the fragment on the current page.
     */
    private MyAdapter adapter;
    /**
     * 请注意保持对fragment对象的引用.
     */
    private List<BaseSupplierFragmentNew> fragmentList;

    public boolean isPopShowing() {
        return isPopShowing;
    }

    public void setPopShowing(boolean isPopShowing) {
        this.isPopShowing = isPopShowing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplierlist);
        ButterKnife.inject(this);
        initView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true consumes the event before any child view sees it. While the flag is set,
        // taps on the pager, the tabs and the title bar all do nothing.
        if (isPopShowing) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reports any touch that no view handled as unhandled.
        return false;
    }

    private void initView() {
        context = this;

        tvTitlebarTitle.setText(getString(R.string.supplier_list_title));

        ivTitlebarRight.setVisibility(View.VISIBLE);
        ivTitlebarRight.setImageResource(R.mipmap.sousuoup_icon);
        setLeftImageViewMargins(context, ivTitlebarLeft);
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);

        tvTitlebarRight.setVisibility(View.VISIBLE);
        tvTitlebarRight.setText(R.string.add_contact_add);

        // Created before the adapter is attached so that getItem, which appends to it, never finds
        // it null.
        fragmentList = new ArrayList<>();
        adapter = new MyAdapter(getSupportFragmentManager(), titles);
        supplierListVp.setAdapter(adapter);
        // Linked after setAdapter because the strip builds its tabs from the pager's adapter and
        // getPageTitle.
        supplierListTabs.setViewPager(supplierListVp);
    }

    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.tv_titlebar_right})
    public void onViewClicked(View view) {
        // All three ids registered in @OnClick arrive here; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                // Passes the string "5" as the "flag" extra to the search screen. It is started
                // without expecting a result.
                Intent SeacherIntent = new Intent(getBaseContext(), SeacherAcitity.class);
                SeacherIntent.putExtra("flag", "5");
                startActivity(SeacherIntent);
                break;
            case R.id.tv_titlebar_right:
                // Request code 0; whatever this screen returns comes back through onActivityResult
                // below.
                startActivityForResult(new Intent(context, CompanyBaseInfoActivity.class), 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //再次回到activity,通知对应的fragment刷新数据
        if (resultCode == 100) {
            // instantiateItem returns the fragment the pager already holds for that position,
            // calling getItem only if there is none. finishUpdate then commits any transaction
            // that call started. After that the result is forwarded with its original codes.
            try {
                int position = supplierListVp.getCurrentItem();
                Fragment current = (Fragment) adapter.instantiateItem(supplierListVp, position);
                adapter.finishUpdate(supplierListVp);
                current.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                // Any exception from the lookup or from the fragment's own handler is logged here
                // and otherwise dropped.
                Log.e("列表刷新", e.getMessage());
            }
        }
    }

    /**
     * An inner class, not a static one, so it can read titles_status, the cached fragments and
     * fragmentList, and call getString.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        String[] titleList;

        public MyAdapter(FragmentManager fm, int[] titleNum) {
            super(fm);
            // Resolves every title resource id to text once, at construction. The five ids in
            // titles give five labels, so getCount returns 5.
            titleList = new String[titleNum.length];
            for (int i = 0; i < titleNum.length; i++) {
                titleList[i] = getString(titleNum[i]);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList[position];
        }

        @Override
        public int getCount() {
            return titleList.length;
        }

        /**
         * FragmentPagerAdapter asks for a page only when its FragmentManager has none for that
         * position. Each case reuses the cached field if it is set, gives it a fresh Bundle whose
         * "status" is the titles_status entry at the same index, marks it visible and appends it
         * to fragmentList. Example: position 2 yields fragment3 with status "1", and position 4
         * yields fragment5 with status "3".
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    if (fragment1 == null) {
                        fragment1 = new BaseSupplierFragmentNew();
                    }
                    bundle.putString("status", titles_status[position]);
                    fragment1.setArguments(bundle);
                    fragment1.setUserVisibleHint(true);
                    fragmentList.add(fragment1);
                    return fragment1;
                case 1:
                    if (fragment2 == null) {
                        fragment2 = new BaseSupplierFragmentNew();
                    }
                    bundle.putString("status", titles_status[position]);
                    fragment2.setArguments(bundle);
                    fragment2.setUserVisibleHint(true);
                    fragmentList.add(fragment2);
                    return fragment2;
                case 2:
                    if (fragment3 == null) {
                        fragment3 = new BaseSupplierFragmentNew();
                    }
                    bundle.putString("status", titles_status[position]);
                    fragment3.setArguments(bundle);
                    fragment3.setUserVisibleHint(true);
                    fragmentList.add(fragment3);
                    return fragment3;
                case 3:
                    if (fragment4 == null) {
                        fragment4 = new BaseSupplierFragmentNew();
                    }
                    bundle.putString("status", titles_status[position]);
                    fragment4.setArguments(bundle);
                    fragment4.setUserVisibleHint(true);
                    fragmentList.add(fragment4);
                    return fragment4;
                case 4:
                    if (fragment5 == null) {
                        fragment5 = new BaseSupplierFragmentNew();
                    }
                    bundle.putString("status", titles_status[position]);
                    fragment5.setArguments(bundle);
                    fragment5.setUserVisibleHint(true);
                    fragmentList.add(fragment5);
                    return fragment5;
            }
            // Reached only for a position outside 0 to 4, which getCount rules out while titles
            // has five entries.
            return null;
        }
    }

}
