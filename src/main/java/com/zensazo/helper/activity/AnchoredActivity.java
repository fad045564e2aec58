/*
 * Shows a paged, searchable list fetched from a server and returns the tapped item to the calling
 * screen. onCreate binds the views, loads the logged-in employee and sets up the title bar.
 * initView then requests page 1 and wires up the adapter, the pull-to-refresh and load-more
 * listener, and the item click. initData sends the request with the employee's token and code, the
 * app version code and the current search text. On success it either replaces or appends rows,
 * depending on whether page "1" was asked for. The search button stores its text in mSearch and
 * triggers a refresh, and load-more reads the last page number from mAnchoredBean.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.AnchoredAdapter;
import com.zensazo.helper.bean.AnchoredBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AnchoredActivity extends BaseActivity {
    @InjectView(R.id.activity_customer_manage_et_info)
    EditText mActivityCustomerManageEtInfo;
    @InjectView(R.id.activity_customer_manage_btn_search)
    Button mActivityCustomerManageBtnSearch;
    @InjectView(R.id.cp_lv_pull_list)
    ListView mCpLvPullList;
    //查询的条件
    private String mSearch = "";
    @InjectView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private AnchoredAdapter mAnchoredAdapter;
    /**
     * This holds the last successful response and stays null until one arrives; load-more checks
     * it before reading the page number.
     */
    private AnchoredBean mAnchoredBean;
    /**
     * After each success this points only at the latest page's rows, not at the accumulated list
     * shown by the adapter.
     */
    private List<AnchoredBean.DataBean> mDataBeen = new ArrayList<>();
    private EmployeeBean bean;
    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_anchored );
        ButterKnife.inject ( this );
        // This must run before initTitle, because that path reaches initData, which reads the
        // token and employee code from bean.
        bean= Utils.getEmployee(this);
        initTitle ();

    }

    private void initTitle () {


        initTitleBar ();

        iv_titlebar_left.setBackgroundResource ( R.drawable.titlebar_back );
        tv_titlebar_title.setText ( "选择挂靠公司" );
        initView ();
    }

    @SuppressLint("HandlerLeak")
    private void initView () {
        initData ("1");
        mAnchoredAdapter = new AnchoredAdapter ( this, mDataBeen );
        mCpLvPullList.setAdapter ( mAnchoredAdapter );
        initSmartRefreshLayout();
        mCpLvPullList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows are read from the adapter rather than mDataBeen, because position i indexes
                // every loaded page, not just the last one.
                AnchoredBean.DataBean item=mAnchoredAdapter .getDataBeen().get ( i );
                Intent intent=new Intent();
                intent.putExtra ( "anchData",item );
                // The caller must check for this result code and read the item from the "anchData"
                // extra.
                setResult ( 4359,intent );
                finish ();
            }
        });
    }

    private void initSmartRefreshLayout () {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {///加载更多
                //判断是否有下一页，如果有就继续获取数据，  没有的话就停止获取
                if (mAnchoredBean != null && mAnchoredBean.isHasNextPage()){
                    // For example, if current page 2 reports a next page, this requests "3".
                    int page=mAnchoredBean.getCurrentPage ();
                    page+=1;
                    initData(String.valueOf(page));
                }else{
                    // This branch is also taken when no page has loaded successfully yet; both
                    // finish calls stop whichever indicator is running.
                    Toast.makeText(getApplicationContext(), "已经到底了", Toast.LENGTH_SHORT).show();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {///刷新
                // A refresh always restarts at page 1, which makes onResponse clear the adapter
                // before adding rows.
                initData("1");  ///刷新最新的信息
            }
        });
    }

    /**
     * 获取数据
     */
    private void initData ( String pag) {
        // Both the error path and the finally block in onResponse dismiss this dialog.
        showLoadingProgressDialog ( this );
        // Each request asks for 15 rows and filters by mSearch, which may be empty.
        OkHttpUtils.get ().url ( ConfigNew.XZGKGS )
                .addHeader ( "TOKEN", bean.getTOKEN () )
                .addHeader ( "VER_ID", Util.getVersioncode ( getBaseContext () ) )
                .addHeader ( "EMPLOYEE_CODE", bean.getEMPLOYEE_CODE () )
                .addParams ( "page", pag )
                .addParams ( "pagesize", "15" )
                .addParams ( "compNm",mSearch )
                .build ().execute ( new StringCallback () {
            @Override
            public void onError ( Call call, Exception e ) {
                e.printStackTrace ();
                ToastUtils.showToast ( R.string.text_serverErr );
                dismissProgressDialog ();

                // The same request serves both refresh and load-more, and the callback cannot tell
                // which one started it, so both are finished.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onResponse ( String response ) {
                try {
                    System.out.print ( response );
                    // A parse failure throws and is reported by the catch below, so the null check
                    // only covers a null parse result.
                    AnchoredBean bean = new Gson ().fromJson ( response, AnchoredBean.class );
                    if (  bean== null ) {
                        ToastUtils.showToast ( R.string.common_server_error );
                    } else if (  bean.getSuccess()==9 ) {  ///提示框
                        Utils.showDialogHint (AnchoredActivity .this,bean.getInfo () );
                    }else if (  bean.getSuccess()==10 ) {  ///强制更新
                        Utils.forceUpdate (AnchoredActivity .this,response );
                    } else if (  bean!= null) {///业务逻辑处理

                        // Only code 1 counts as success; any other code shows the server's info
                        // text as a toast.
                        if (  bean.getSuccess ()==1 ) {
                            // Page "1" comes from the first load, a refresh or a search, so the
                            // list is cleared before adding rows; later pages are appended.
                            if ( "1".equals ( pag ) ) {
                                mAnchoredAdapter.clear ();
                            }
                            // This is kept so that load-more can read currentPage and hasNextPage.
                            mAnchoredBean=bean;
                            mDataBeen =mAnchoredBean .getData ();
                            mAnchoredAdapter .addNewsItem ( mDataBeen );
                            mAnchoredAdapter.notifyDataSetChanged ();
                        } else {
                            ToastUtils.showToast ( StringUtils.getString ( bean.getInfo () ) );
                        }
                    }

                } catch (Exception e) {
                    ToastUtils.showToast ( e.getMessage() );
                } finally {
                    // The finally block stops the indicators and closes the dialog whichever
                    // branch ran, including after an exception.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    dismissProgressDialog ();

                }
            }
        } );
    }


    @OnClick(R.id.activity_customer_manage_btn_search)
    public void onClick () {
        mSearch =mActivityCustomerManageEtInfo.getText ().toString ();
        // autoRefresh fires onRefresh, which reloads page 1 with the new search text.
        smartRefreshLayout.autoRefresh();
    }
}
