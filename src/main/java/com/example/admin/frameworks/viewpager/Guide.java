/*
 * A guide screen in which a ViewPager pages through texts from the guide_pages string array. The
 * start button appears only on the last page. Pressing it writes isFiristIn = false into the
 * "viewpager" preferences, opens LoginActivity and finishes the guide, so back does not return
 * here.
 */
package com.example.admin.frameworks.viewpager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;

/**
 * 引导页：第一次进入时左右滑动浏览，最后一页进入登录
 */
public class Guide extends BaseActivity {

    private ViewPager guideViewPager;
    private Button guideStart;
    private String[] pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.framework_layout_vp_guide);
        guideViewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        guideStart = (Button) findViewById(R.id.guide_start);
        pages = getResources().getStringArray(R.array.guide_pages);
        guideViewPager.setAdapter(new GuideAdapter());
        guideViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The button shows only on the last index, for example position 2 of 3 pages.
                // Swiping back hides it again.
                guideStart.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected is not called for the first page when the screen opens, so the one-page
        // case is set here.
        guideStart.setVisibility(pages.length == 1 ? View.VISIBLE : View.GONE);
        // The activity itself is the click listener, and onClick hands every click to BaseActivity
        // first.
        guideStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.guide_start) {
            SharedPreferences.Editor editor = getSharedPreferences("viewpager", MODE_PRIVATE).edit();
            editor.putBoolean("isFiristIn", false);
            // apply() writes in the background, so the activity can move on and finish at once.
            editor.apply();
            startActivity(new Intent(Guide.this, LoginActivity.class));
            finish();
        }
    }

    private class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The page is inflated with attachToRoot false and then added by hand, because the
            // pager expects instantiateItem to add the page and return it.
            TextView page = (TextView) getLayoutInflater().inflate(R.layout.framework_layout_vp_guide_item, container, false);
            page.setText(pages[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
