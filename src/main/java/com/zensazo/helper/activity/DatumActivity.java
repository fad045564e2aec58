/*
 * Hosts a tabbed upload screen for one project. initView reads the project id, customer id, status
 * code and a flag from the launching intent. When that flag is "1", it picks one quoted code list
 * and a four-page pager that includes a video tab; otherwise it picks another list and three pages
 * without the video tab. Both adapters share one set of cached fragment fields, so each tab keeps
 * one instance. The public getters and setters expose the intent values, cfgList and the search
 * text to other code. On every resume the activity requests storage, phone-state and camera
 * permissions.
 */
package com.zensazo.helper.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.utils.StringUtil;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.fragment.DatumDBRFrag;
import com.zensazo.helper.fragment.DatumEquipmentFileFrag;
import com.zensazo.helper.fragment.DatumVedioFileFrag;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesFragment;
import com.utils.AppUtils;
import com.utils.DialogUtil;

import rx.functions.Action1;

public class DatumActivity extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    private UploadFilesFragment firstFragment;
    private ViewPager pager;
    private Button btn_addcar;

    private PagerSlidingTabStrip tabs;
    /**
     * Tab labels for the four-page adapter; their order must match the cases in MyAdapter.getItem,
     * since getCount comes from this array's length.
     */
    private String[] titles = {"项目资料", "视频资料", "设备资料", "担保人资料"};
    /**
     * Three-page labels without the video tab, in the same order as MyNoVedioAdapter.getItem's
     * cases.
     */
    private String[] noVediotitles = {"项目资料", "设备资料", "担保人资料"};
    private String dataId;
    private String search;
    private String cfgCdList;
    private EditText edt_titlebar;

    private String PROJECT_ID;
    private String icbcFlag;
    private String prjStsCd;
    private String cfgList;
    /**
     * Starts empty, but initView replaces it with the intent extra, which is null when the extra
     * is absent.
     */
    private String cstId = "";

    /**
     * Fragment caches shared by both adapters: getItem creates each one on first request and
     * returns the same instance afterwards.
     */
    private DatumVedioFileFrag vedioFrag;
    private DatumEquipmentFileFrag afrag;
    private DatumDBRFrag dbrfrag;

    public String getIcbcFlag() {
        return icbcFlag;
    }

    public void setIcbcFlag(String icbcFlag) {
        this.icbcFlag = icbcFlag;
    }

    public String getPrjStsCd() {
        return prjStsCd;
    }

    public void setPrjStsCd(String prjStsCd) {
        this.prjStsCd = prjStsCd;
    }

    public String getCstId() {
        return cstId;
    }

    public void setCstId(String cstId) {
        this.cstId = cstId;
    }

    public String getPROJECT_ID() {
        return PROJECT_ID;
    }

    public void setPROJECT_ID(String PROJECT_ID) {
        this.PROJECT_ID = PROJECT_ID;
    }

    public String getCfgCdList() {
        return cfgCdList;
    }

    public void setCfgCdList(String cfgCdList) {
        this.cfgCdList = cfgCdList;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public DatumActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the settings page asks again; a false result
        // shows a one-button dialog whose confirm calls AppUtils.getAppDetailSettingIntent.
        rxPermissions.request(PERMISSION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (!aBoolean) {
                    DialogUtil.showSingleBtnDialog(mActivity, "请检查app权限", new DialogUtil.OnButtonConfirmListener() {
                        @Override
                        public void onBtnConfirm() {
                            AppUtils.getAppDetailSettingIntent(mActivity);
                        }
                    });
                }
            }
        });
    }

    public String getCfgList() {
        return cfgList;
    }

    public void setCfgList(String cfgList) {
        this.cfgList = cfgList;
    }

    private void initView() {
        setContentView(R.layout.activity_project);
        // Injection must follow setContentView, because the injector looks up required views in
        // the layout just set.
        ButterKnife.inject(this);
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        cstId = getIntent().getStringExtra("cstId");
        prjStsCd = getIntent().getStringExtra("prjStsCd");
        icbcFlag = getIntent().getStringExtra("icbcFlag");
        // isSpace is checked before equals so a null flag takes the else branch; the same test
        // recurs below to pick the adapter, keeping cfgList and the tab set in step.
        if (!StringUtil.isSpace(icbcFlag) && icbcFlag.equals("1")) {
            cfgList = "'PRJ019','PRJ020','CST004'";//工行
        } else {
            cfgList = "'PRJ016', 'CST004', 'PRJ001'";//非工行
        }
        edt_titlebar = (EditText) findViewById(R.id.edt_titlebar);
        // Read once during creation, so search holds the box's text at that moment, not later
        // edits.
        search = edt_titlebar.getText().toString();
        tvTitlebarTitle.setText("资料上传");
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        pager = (ViewPager) findViewById(R.id.pager);
        btn_addcar = (Button) findViewById(R.id.btn_addcar);
        // The add button from the shared layout is hidden on this screen.
        btn_addcar.setVisibility(View.GONE);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        // Example: flag "1" gives MyAdapter with 4 titles, so getCount is 4 and positions 0 to 3
        // are requested; any other value, or null, gives 3 pages.
        if (!StringUtil.isSpace(icbcFlag) && icbcFlag.equals("1")) {
            MyAdapter adapter = new MyAdapter(getSupportFragmentManager(), titles);
            pager.setAdapter(adapter);
        } else {
            MyNoVedioAdapter adapter = new MyNoVedioAdapter(getSupportFragmentManager(), noVediotitles);
            pager.setAdapter(adapter);
        }
        // Attached after setAdapter, so the strip is bound to a pager that already has its pages.
        tabs.setViewPager(pager);
    }

    /**
     * Maps positions 0 to 2 to UploadFilesFragment, DatumEquipmentFileFrag and DatumDBRFrag; a
     * position outside the switch returns null, so the titles array must not be longer than the
     * cases.
     */
    public class MyNoVedioAdapter extends FragmentPagerAdapter {
        String[] _titles;

        public MyNoVedioAdapter(FragmentManager fm, String[] _titles) {
            super(fm);
            this._titles = _titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return _titles[position];
        }

        @Override
        public int getCount() {
            return _titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    // FragmentPagerAdapter calls getItem when its manager has no fragment for that
                    // position; the cached field makes a repeated call return the existing
                    // instance.
                    if (firstFragment == null) {
                        firstFragment = new UploadFilesFragment();
                    }
                    // Marks the fragment visible each time it is handed out, whether or not it is
                    // the page on screen.
                    firstFragment.setUserVisibleHint(true);
                    return firstFragment;
                case 1:
                    if (afrag == null) {
                        afrag = new DatumEquipmentFileFrag();
                    }
                    afrag.setUserVisibleHint(true);
                    return afrag;
                case 2:
                    if (dbrfrag == null) {
                        dbrfrag = new DatumDBRFrag();
                    }
                    dbrfrag.setUserVisibleHint(true);
                    return dbrfrag;
                default:
                    return null;
            }
        }
    }

    /**
     * Four-page variant: the video fragment sits at position 1, which shifts the equipment and DBR
     * fragments to positions 2 and 3; it fills the same cache fields as the three-page adapter.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        String[] _titles;

        public MyAdapter(FragmentManager fm, String[] _titles) {
            super(fm);
            this._titles = _titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return _titles[position];
        }

        @Override
        public int getCount() { return _titles.length; }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    if (firstFragment == null) {
                        firstFragment = new UploadFilesFragment();
                    }
                    firstFragment.setUserVisibleHint(true);
                    return firstFragment;
                }
                case 1: {
                    if (vedioFrag == null) {
                        vedioFrag = new DatumVedioFileFrag();
                    }
                    vedioFrag.setUserVisibleHint(true);
                    return vedioFrag;
                }
                case 2: {
                    if (afrag == null) {
                        afrag = new DatumEquipmentFileFrag();
                    }
                    afrag.setUserVisibleHint(true);
                    return afrag;
                }
                case 3: {
                    if (dbrfrag == null) {
                        dbrfrag = new DatumDBRFrag();
                    }
                    dbrfrag.setUserVisibleHint(true);
                    return dbrfrag;
                }
                default:
                    return null;
            }
        }
    }

    /**
     * All four are passed together to rxPermissions.request on each resume.
     */
    private static final String[] PERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA
    };
}
