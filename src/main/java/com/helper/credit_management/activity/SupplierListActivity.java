/*
 * Shows a supplier list split into five status tabs, with a title bar offering back, search and
 * add actions. onCreate inflates the layout, injects the views and builds a FragmentPagerAdapter
 * whose pages are BaseSupplierFragment instances, each given a status code through its arguments.
 * A result code of 100 from a started activity is forwarded only to the fragment on the current
 * page. While the pop flag is set, every touch on the screen is consumed before it reaches any
 * view.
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

public class SupplierListActivity extends BaseActivity {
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
     * Each call to the adapter's getItem appends the returned fragment here. Nothing in this file
     * reads the list.
     */
    private List<BaseSupplierFragment> fragmentList;

    /**
     * One cached fragment per page, created lazily in getItem and reused on later calls for the
     * same position.
     */
    private BaseSupplierFragment fragment1, fragment2,
            fragment3, fragment4, fragment5;
    private MyAdapter adapter;
    private Context context;
    /**
     * Read by dispatchTouchEvent and changed only through setPopShowing, so outside code decides
     * when touches are blocked.
     */
    private boolean isPopShowing = false;
    private int[] titles = {
            R.string.supplier_list_status_passed,//审核通过
            R.string.supplier_list_status_unSubmit,//未提交
            R.string.supplier_list_status_checking,//审核中
            R.string.supplier_list_status_rejected,//审核驳回
            R.string.supplier_list_status_unPassed//审核未通过
    };

    /**
     * Indexed in parallel with titles: page i gets status titles_status[i]. For example, page 3,
     * titled with supplier_list_status_rejected, receives "4". Both arrays must keep the same
     * length and order.
     */
    private String[] titles_status = {"2", "0", "1", "4", "3"};

    public boolean isPopShowing() {
        return isPopShowing;
    }

    public void setPopShowing(boolean popShowing) {
        isPopShowing = popShowing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplierlist);
        // Must follow setContentView, because injection looks the views up in the layout that call
        // has just inflated.
        ButterKnife.inject(this);
        initView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // swallow all touches while a popup is showing
        if (isPopShowing) {
            // Returning true marks the event as handled, so no child view and no onTouchEvent ever
            // sees it.
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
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
        fragmentList = new ArrayList<>();
        // The title resource ids are resolved to strings once, in the adapter's constructor. That
        // is why the adapter is built here, after the activity has a context.
        adapter = new MyAdapter(getSupportFragmentManager(), titles);
        supplierListVp.setAdapter(adapter);
        // The tab strip is bound after the adapter is set, so it can read the page count and
        // titles from the pager.
        supplierListTabs.setViewPager(supplierListVp);
    }


    @OnClick({R.id.iv_titlebar_left, R.id.iv_titlebar_right, R.id.tv_titlebar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_right://搜索
                Intent intent = new Intent(getBaseContext(), SeacherAcitity.class);
                intent.putExtra("flag", "3");
                startActivity(intent);
                break;
            case R.id.tv_titlebar_right://新增
                // Request code 0 is not checked on return; onActivityResult acts on the result
                // code alone.
                startActivityForResult(new Intent(context, CompanyBaseInfoActivity.class), 0);
                break;
            case R.id.iv_titlebar_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including cancellation, leaves every page untouched.
        if (resultCode == 100) {
            try {
                // Only the fragment on the visible page is refreshed. It is looked up through the
                // adapter, which returns the fragment the pager already holds for that page.
                ((BaseSupplierFragment) adapter.instantiateItem(supplierListVp, supplierListVp.getCurrentItem()))
                        .onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                Log.e("列表刷新", e.getMessage());
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false reports the event as unhandled, so it is not consumed here.
        return false;
    }

    public class MyAdapter extends FragmentPagerAdapter {

        String[] titleList;

        /**
         * Resolves each string resource id with the outer activity's getString. The page count is
         * fixed at args.length, which is 5 here.
         */
        public MyAdapter(FragmentManager fm, int[] args) {
            super(fm);
            titleList = new String[args.length];
            for (int i = 0; i < args.length; i++) {
                titleList[i] = getString(args[i]);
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
         * FragmentPagerAdapter calls this only when its FragmentManager has no fragment for the
         * position yet. Each case reuses or creates its cached fragment, attaches a fresh bundle
         * holding that page's status code, marks it visible and records it in fragmentList.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            switch (position) {
                case 0:
                    if (fragment1 == null) {
                        fragment1 = new BaseSupplierFragment();
                    }
                    // For position 0 this puts status "2".
                    bundle.putString("status", titles_status[position]);
                    fragment1.setArguments(bundle);
                    fragment1.setUserVisibleHint(true);
                    fragmentList.add(fragment1);
                    return fragment1;
                case 1:
                    if (fragment2 == null) {
                        fragment2 = new BaseSupplierFragment();
                    }
                    bundle.putString("status", titles_status[position]);
                    fragment2.setArguments(bundle);
                    fragment2.setUserVisibleHint(true);
                    fragmentList.add(fragment2);
                    return fragment2;
                case 2:
                    if (fragment3 == null) {
                        fragment3 = new BaseSupplierFragment();
                    }
                    bundle.putString("status", titles_status[position]);
                    fragment3.setArguments(bundle);
                    fragment3.setUserVisibleHint(true);
                    fragmentList.add(fragment3);
                    return fragment3;
                case 3:
                    if (fragment4 == null) {
                        fragment4 = new BaseSupplierFragment();
                    }
                    bundle.putString("status", titles_status[position]);
                    fragment4.setArguments(bundle);
                    fragment4.setUserVisibleHint(true);
                    fragmentList.add(fragment4);
                    return fragment4;
                case 4:
                    if (fragment5 == null) {
                        fragment5 = new BaseSupplierFragment();
                    }
                    bundle.putString("status", titles_status[position]);
                    fragment5.setArguments(bundle);
                    fragment5.setUserVisibleHint(true);
                    fragmentList.add(fragment5);
                    return fragment5;
                default:
                    // Never reached while getCount returns 5, since positions run from 0 to 4.
                    return null;
            }
        }
    }
}
