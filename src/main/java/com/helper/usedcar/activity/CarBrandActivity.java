/*
 * Shows a pull-to-refresh list of car brands fetched from a server and returns the chosen brand to
 * the calling screen. onCreate injects the views, then initView turns on the refresh spinner,
 * reads the "cartypeId" extra, attaches the adapter to the shared mlists list and starts the first
 * request. The request posts cartypeId as "key", parses the JSON reply with Gson and appends its
 * data to mlists, and the adapter reads that same list. A pull waits one second, empties the list
 * and fetches again. Tapping a brand name sets RESULT_OK with "makeid" and "makename" and
 * finishes.
 */
package com.helper.usedcar.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.NetCarBrandEntry;
import com.zensazo.helper.ConfigNew;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 车辆品牌选择
 */
public class CarBrandActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @InjectView(R.id.lv_carBrand_listview)
    RecyclerView lvCarBrandListview;
    @InjectView(R.id.carBrand_swiperefreshlayout)
    SwipeRefreshLayout carBrandSwiperefreshlayout;

    /**
     * The adapter keeps a reference to this same list, so every add or clear here must be followed
     * by a notify on the adapter to keep the rows in step.
     */
    private List<NetCarBrandEntry.DataBean> mlists = new ArrayList<>();
    private CarBrandAdapter carBrandAdapter;
    private LinearLayoutManager linearLayoutManager;
    private String cartypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_brand);
        // Must follow setContentView so both @InjectView fields are found; initView dereferences
        // them right away.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        initTitleBar();
        tv_titlebar_title.setText("车辆品牌");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);

        carBrandSwiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Posted to the view's queue, so the spinner turns on after the current setup finishes;
        // either network callback turns it off.
        carBrandSwiperefreshlayout.post(new Runnable() {
            @Override
            public void run() {
                carBrandSwiperefreshlayout.setRefreshing(true);
            }
        });
        if (carBrandSwiperefreshlayout != null) {
            carBrandSwiperefreshlayout.setOnRefreshListener(this);
        }

        // Null if the caller passed no extra; it is sent unchanged as the request's "key"
        // parameter.
        cartypeId = getIntent().getStringExtra("cartypeId");
        initAdapter();
        initData();
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(this);
        lvCarBrandListview.setLayoutManager(linearLayoutManager);
        carBrandAdapter = new CarBrandAdapter(this, mlists);
        lvCarBrandListview.setAdapter(carBrandAdapter);
    }

    private void initData() {
        // Each call appends to mlists rather than replacing it; onRefresh clears the list before
        // calling, so the rows are not doubled.
        OkHttpUtils.post().url(ConfigNew.INITBRCDANDPRDLINELIST).tag(this)
                .addParams("key", cartypeId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On failure the list is left as it was, and only the error message and the
                // spinner stop happen.
                Toast(e.getMessage());
                if (carBrandSwiperefreshlayout != null) {
                    carBrandSwiperefreshlayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(String response) {
                Logger.json(response.toString());
                NetCarBrandEntry carBrandEntry = new Gson().fromJson(response, NetCarBrandEntry.class);
                if (carBrandEntry != null) {
                    if (carBrandEntry.getData() != null) {
                        // Appends to the list the adapter holds; the full notify then redraws
                        // every row.
                        mlists.addAll(carBrandEntry.getData());
                        carBrandAdapter.notifyDataSetChanged();
                    }
                    if (carBrandSwiperefreshlayout != null) {
                        carBrandSwiperefreshlayout.setRefreshing(false);
                    }
                }
            }
        });
    }

    class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.ViewHolder> {
        private Context ctx;
        private List<NetCarBrandEntry.DataBean> mlist;

        public CarBrandAdapter(Context ctx, List<NetCarBrandEntry.DataBean> mlist) {
            this.ctx = ctx;
            this.mlist = mlist;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the layout params on the row's root in the XML are
            // not applied against the RecyclerView.
            View view = LayoutInflater.from(ctx).inflate(R.layout.item_carbrand,
                    null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // getItemCount is mlist.size(), so any position the RecyclerView binds passes this
            // check.
            if (position < mlist.size()) {
                NetCarBrandEntry.DataBean carBrandDataBean = mlist.get(position);
                holder.itemView.setTag(position);
                if (carBrandDataBean != null) {
                    final String makename = carBrandDataBean.getMakename();
                    holder.tvCarBrandName.setText(makename);
                    final String makeid = carBrandDataBean.getMakeid();
                    // A fresh listener is set on each bind and replaces the one from a recycled
                    // row's earlier data, so a tap always returns the brand shown.
                    holder.tvCarBrandName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            Intent intent = new Intent();
                            // Concatenating with "" turns a null makeid into the text "null"
                            // instead of a null extra.
                            intent.putExtra("makeid", "" + makeid);
                            intent.putExtra("makename", makename);

                            // Hands the choice back to the activity that started this screen for a
                            // result, then closes this screen.
                            CarBrandActivity.this.setResult(Activity.RESULT_OK, intent);
                            CarBrandActivity.this.finish();
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        /**
         * Returns 1 only for the position equal to mlist.size(), one past the last row;
         * onCreateViewHolder inflates the same layout whatever the type.
         */
        @Override
        public int getItemViewType(int position) {
            if (position == mlist.size()) {
                return 1;
            }
            return 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder{

            @InjectView(R.id.tv_carBrand_name)
            TextView tvCarBrandName;

            ViewHolder(View view) {
                super(view);
                // Binds tvCarBrandName from the inflated row, so onBindViewHolder can set its
                // text.
                ButterKnife.inject(this,view);
            }
        }
    }

    @Override
    public void onRefresh() {
        // After a one-second delay on this thread's handler, empties the list, redraws it empty
        // and requests again; the spinner from the pull stays on until a callback stops it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mlists.clear();
                carBrandAdapter.notifyDataSetChanged();
                initData();
            }
        }, 1000); // 1秒后清空列表并重新加载
    }
}
