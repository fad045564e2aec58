/*
 * Binds the views of a NewCameraActivity2 layout into the activity's fields and hooks their clicks
 * to the activity. inject looks up each view by id in source, casts it into the matching target
 * field, and for seven of the nine views installs a listener that forwards to target.onClick.
 * mySurfaceView and tvDqzp are bound without a listener. reset nulls all nine fields.
 */
package com.zensazo.helper.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

public class NewCameraActivity2$$ViewInjector<T extends NewCameraActivity2> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails with an error that includes the quoted description when the id is
     * absent from source. So every one of these ids must exist in the inflated layout or injection
     * stops at the first missing one.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_surfaceView, "field 'mySurfaceView'");
        target.mySurfaceView = finder.castView(view, R.id.my_surfaceView, "field 'mySurfaceView'");
        view = finder.findRequiredView(source, R.id.button_zuo, "field 'buttonZuo' and method 'onClick'");
        target.buttonZuo = finder.castView(view, R.id.button_zuo, "field 'buttonZuo'");
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being debounced, which keeps a double tap from running onClick twice. Each forwarded
        // click carries its own view, so onClick tells the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.button_paizhao2, "field 'buttonPaizhao2' and method 'onClick'");
        target.buttonPaizhao2 = finder.castView(view, R.id.button_paizhao2, "field 'buttonPaizhao2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_sgd, "field 'ivSgd' and method 'onClick'");
        target.ivSgd = finder.castView(view, R.id.iv_sgd, "field 'ivSgd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.button_tcpz, "field 'buttonTcpz' and method 'onClick'");
        target.buttonTcpz = finder.castView(view, R.id.button_tcpz, "field 'buttonTcpz'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.button_paizhao, "field 'buttonPaizhao' and method 'onClick'");
        target.buttonPaizhao = finder.castView(view, R.id.button_paizhao, "field 'buttonPaizhao'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.button_you, "field 'buttonYou' and method 'onClick'");
        target.buttonYou = finder.castView(view, R.id.button_you, "field 'buttonYou'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // tvDqzp only shows text, so it gets a field but no click listener.
        view = finder.findRequiredView(source, R.id.tv_dqzp, "field 'tvDqzp'");
        target.tvDqzp = finder.castView(view, R.id.tv_dqzp, "field 'tvDqzp'");
        view = finder.findRequiredView(source, R.id.button_qbzj, "field 'buttonQbzj' and method 'onClick'");
        target.buttonQbzj = finder.castView(view, R.id.button_qbzj, "field 'buttonQbzj'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Clears every field that inject set, so that the target stops holding views after its layout
     * is gone.
     */
    @Override public void reset(T target) {
        target.mySurfaceView = null;
        target.buttonZuo = null;
        target.buttonPaizhao2 = null;
        target.ivSgd = null;
        target.buttonTcpz = null;
        target.buttonPaizhao = null;
        target.buttonYou = null;
        target.tvDqzp = null;
        target.buttonQbzj = null;
    }
}
