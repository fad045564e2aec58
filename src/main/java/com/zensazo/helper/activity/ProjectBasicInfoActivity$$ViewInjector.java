/*
 * Binds the views of ProjectBasicInfoActivity's layout to the activity's fields and sends their
 * clicks to the activity. ButterKnife.inject(this) in the activity's onCreate leads to inject,
 * which looks up each id in the source, casts the view to the field's declared type and stores it
 * on the target. For click-bound ids the same View also gets a debouncing listener that forwards
 * to target.onClick, where a switch on the view id decides what happens. reset undoes only the
 * field half by nulling every field inject assigned. Every lookup is required, so the layout must
 * already be set when inject runs.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * Generic over T so a subclass of the activity can be injected through this same class. The
 * target's fields are written directly, so the bound fields in the activity cannot be private.
 */
public class ProjectBasicInfoActivity$$ViewInjector<T extends ProjectBasicInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * finder hides where views are searched; for an activity source the lookup runs against that
   * activity's content. Each findRequiredView throws with its quoted description if the id is
   * absent, so a layout missing any of these ids fails here during onCreate instead of leaving a
   * null field to fail later.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Shared holder for click-bound views: each one is fetched once into it, then cast into the
    // field and given a listener. The cast and the setOnClickListener must stay right after their
    // own lookup, before the next lookup overwrites the holder.
    View view;
    // The description names both the field and the method because this one lookup serves both
    // bindings; the text only appears in the exception raised for a missing id.
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_signway_dz, "field 'signwayDz' and method 'onClick'");
    // castView casts the found View to the field's type; if the layout element is of another type,
    // the thrown error names 'signwayDz' and the id instead of surfacing as a bare
    // ClassCastException.
    target.signwayDz = finder.castView(view, R.id.project_basic_info_rb_signway_dz, "field 'signwayDz'");
    // DebouncingOnClickListener clears one flag shared by all such listeners when it takes a
    // click, and a runnable posted to the view sets the flag again. A second click on any
    // debounced view in this screen before that runnable runs is dropped.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          // target is a final parameter so the anonymous listener can capture it. Every listener
          // in this method forwards the clicked view unchanged, and the activity's single onClick
          // tells the sources apart by v.getId().
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_signway_zz, "field 'signwayZz' and method 'onClick'");
    target.signwayZz = finder.castView(view, R.id.project_basic_info_rb_signway_zz, "field 'signwayZz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // The two jxslx radios only change a code string in the activity; no other view reacts to
    // them.
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_jxslx_zj, "field 'jxslxZj' and method 'onClick'");
    target.jxslxZj = finder.castView(view, R.id.project_basic_info_rb_jxslx_zj, "field 'jxslxZj'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_jxslx_sp, "field 'jxslxSp' and method 'onClick'");
    target.jxslxSp = finder.castView(view, R.id.project_basic_info_rb_jxslx_sp, "field 'jxslxSp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // The tuandan radios write isGrpBiz in the activity, the same field the group-business chooser
    // row sets, so the last input of either kind wins.
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_tuandan_s, "field 'tuandanS' and method 'onClick'");
    target.tuandanS = finder.castView(view, R.id.project_basic_info_rb_tuandan_s, "field 'tuandanS'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_tuandan_f, "field 'tuandanF' and method 'onClick'");
    target.tuandanF = finder.castView(view, R.id.project_basic_info_rb_tuandan_f, "field 'tuandanF'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // For this ywlx pair, onClick rebuilds the business-form list from bizModCdArray, keeping
    // entries whose value contains certain substrings.
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_ca_ywlx_zz, "field 'caYwlxZz' and method 'onClick'");
    target.caYwlxZz = finder.castView(view, R.id.project_basic_info_rb_ca_ywlx_zz, "field 'caYwlxZz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_ca_ywlx_hz, "field 'caYwlxHz' and method 'onClick'");
    target.caYwlxHz = finder.castView(view, R.id.project_basic_info_rb_ca_ywlx_hz, "field 'caYwlxHz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // This ca signing pair writes the same code field as the signway pair above, so both pairs
    // share one value.
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_ca_signway_dz, "field 'caSignwayDz' and method 'onClick'");
    target.caSignwayDz = finder.castView(view, R.id.project_basic_info_rb_ca_signway_dz, "field 'caSignwayDz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_ca_signway_zz, "field 'caSignwayZz' and method 'onClick'");
    target.caSignwayZz = finder.castView(view, R.id.project_basic_info_rb_ca_signway_zz, "field 'caSignwayZz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // Display-only views get no listener, so lookup and cast collapse into one statement; the
    // (View) cast only fixes the generic return type that castView receives.
    target.caTvYwxs = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_rb_ca_tv_ywxs, "field 'caTvYwxs'"), R.id.project_basic_info_rb_ca_tv_ywxs, "field 'caTvYwxs'");
    target.llCa = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_ll_ca, "field 'llCa'"), R.id.project_basic_info_ll_ca, "field 'llCa'");
    // llCp is bound to the project_basic_info_ll_zk id, so searching the layout for the field name
    // will not find it; look up that id instead.
    target.llCp = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_ll_zk, "field 'llCp'"), R.id.project_basic_info_ll_zk, "field 'llCp'");
    // llQy's click leads onClick to start the area chooser with request code 4096, whose result
    // fills tvQy below.
    view = finder.findRequiredView(source, R.id.project_basic_info_ll_qy, "field 'llQy' and method 'onClick'");
    target.llQy = finder.castView(view, R.id.project_basic_info_ll_qy, "field 'llQy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // From here to caLlYwxs, each row's click opens ChooseActivity with request code 18 and a list
    // the activity loaded earlier; the chosen text lands in the matching tv field bound further
    // down.
    view = finder.findRequiredView(source, R.id.project_basic_info_ll_ywlx, "field 'llYwlx' and method 'onClick'");
    target.llYwlx = finder.castView(view, R.id.project_basic_info_ll_ywlx, "field 'llYwlx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_ll_xmlx, "field 'llXmlx' and method 'onClick'");
    target.llXmlx = finder.castView(view, R.id.project_basic_info_ll_xmlx, "field 'llXmlx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_ll_dlslx, "field 'llDlslx' and method 'onClick'");
    target.llDlslx = finder.castView(view, R.id.project_basic_info_ll_dlslx, "field 'llDlslx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_ll_ywly, "field 'llYwly' and method 'onClick'");
    target.llYwly = finder.castView(view, R.id.project_basic_info_ll_ywly, "field 'llYwly'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_ca_ll_ywxs, "field 'caLlYwxs' and method 'onClick'");
    target.caLlYwxs = finder.castView(view, R.id.project_basic_info_rb_ca_ll_ywxs, "field 'caLlYwxs'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    target.tvQy = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_tv_qy, "field 'tvQy'"), R.id.project_basic_info_tv_qy, "field 'tvQy'");
    target.tvYwlx = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_tv_ywlx, "field 'tvYwlx'"), R.id.project_basic_info_tv_ywlx, "field 'tvYwlx'");
    target.tvDlslx = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_tv_dlslx, "field 'tvDlslx'"), R.id.project_basic_info_tv_dlslx, "field 'tvDlslx'");
    target.tvXmlx = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_tv_xmlx, "field 'tvXmlx'"), R.id.project_basic_info_tv_xmlx, "field 'tvXmlx'");
    target.tvYwly = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_tv_ywly, "field 'tvYwly'"), R.id.project_basic_info_tv_ywly, "field 'tvYwly'");
    // btnNext's click reaches addOrUpdatePrj through onClick, which runs the form checks before
    // any save request.
    view = finder.findRequiredView(source, R.id.project_basic_info_btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.project_basic_info_btn_next, "field 'btnNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    target.projectBasicInfoTvYt = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_tv_yt, "field 'projectBasicInfoTvYt'"), R.id.project_basic_info_tv_yt, "field 'projectBasicInfoTvYt'");
    // The yt row has both a label field and a click-bound container; initView hides this container
    // for user types 1, 3 and 4, and the activity validates its label only while it is visible.
    view = finder.findRequiredView(source, R.id.project_basic_info_ll_yt, "field 'projectBasicInfoLlYt' and method 'onClick'");
    target.projectBasicInfoLlYt = finder.castView(view, R.id.project_basic_info_ll_yt, "field 'projectBasicInfoLlYt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    target.projectBasicInfoTvOrg = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_tv_org, "field 'projectBasicInfoTvOrg'"), R.id.project_basic_info_tv_org, "field 'projectBasicInfoTvOrg'");
    // The org row is shown by the activity only for two project types, and its enabled state can
    // be locked by the server's flag.
    view = finder.findRequiredView(source, R.id.project_basic_info_ll_org, "field 'projectBasicInfoLlOrg' and method 'onClick'");
    target.projectBasicInfoLlOrg = finder.castView(view, R.id.project_basic_info_ll_org, "field 'projectBasicInfoLlOrg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // The szd radios record a "0" or "1" in the activity; their RadioGroup is bound below without
    // a listener, so the group itself reports nothing.
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_szd_f, "field 'projectBasicInfoRbSzdF' and method 'onClick'");
    target.projectBasicInfoRbSzdF = finder.castView(view, R.id.project_basic_info_rb_szd_f, "field 'projectBasicInfoRbSzdF'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.project_basic_info_rb_szd_s, "field 'projectBasicInfoRbSzdS' and method 'onClick'");
    target.projectBasicInfoRbSzdS = finder.castView(view, R.id.project_basic_info_rb_szd_s, "field 'projectBasicInfoRbSzdS'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // Both RadioGroups in this screen are bound for visibility or layout access only; the
    // selection is tracked through the individual radio clicks.
    target.projectBasicInfoRgSzd = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_rg_szd, "field 'projectBasicInfoRgSzd'"), R.id.project_basic_info_rg_szd, "field 'projectBasicInfoRgSzd'");
    target.projectBasicInfoLlSzd = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_ll_szd, "field 'projectBasicInfoLlSzd'"), R.id.project_basic_info_ll_szd, "field 'projectBasicInfoLlSzd'");
    target.projectBasicInfoTvArea = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_tv_area, "field 'projectBasicInfoTvArea'"), R.id.project_basic_info_tv_area, "field 'projectBasicInfoTvArea'");
    // The area row's click opens the CRM province and city selector; the label bound just above
    // receives the combined names.
    view = finder.findRequiredView(source, R.id.project_basic_info_ll_area, "field 'projectBasicInfoLlArea' and method 'onClick'");
    target.projectBasicInfoLlArea = finder.castView(view, R.id.project_basic_info_ll_area, "field 'projectBasicInfoLlArea'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // The diya radios get no listener: the activity reads projectBasicInfoRbDiyaYes.isChecked()
    // when it builds the save request for user type 2.
    target.projectBasicInfoRbDiyaYes = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_rb_diya_yes, "field 'projectBasicInfoRbDiyaYes'"), R.id.project_basic_info_rb_diya_yes, "field 'projectBasicInfoRbDiyaYes'");
    target.projectBasicInfoRbDiyaNo = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_rb_diya_no, "field 'projectBasicInfoRbDiyaNo'"), R.id.project_basic_info_rb_diya_no, "field 'projectBasicInfoRbDiyaNo'");
    target.projectBasicInfoRgDiya = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_rg_diya, "field 'projectBasicInfoRgDiya'"), R.id.project_basic_info_rg_diya, "field 'projectBasicInfoRgDiya'");
    target.projectBasicInfoLlDiya = finder.castView((View) finder.findRequiredView(source, R.id.project_basic_info_ll_diya, "field 'projectBasicInfoLlDiya'"), R.id.project_basic_info_ll_diya, "field 'projectBasicInfoLlDiya'");
    // The tuandan row opens the group-business chooser; it is a separate input from the tuandan
    // radios bound earlier.
    view = finder.findRequiredView(source, R.id.project_basic_info_tuandan_ll, "field 'projectBasicInfoTuandanLl' and method 'onClick'");
    target.projectBasicInfoTuandanLl = finder.castView(view, R.id.project_basic_info_tuandan_ll, "field 'projectBasicInfoTuandanLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    target.layoutMainGoods = finder.castView((View) finder.findRequiredView(source, R.id.layoutMainGoods, "field 'layoutMainGoods'"), R.id.layoutMainGoods, "field 'layoutMainGoods'");
    // The goods-category row must be picked before the transport-goods row below, whose list is
    // loaded for the chosen category.
    view = finder.findRequiredView(source, R.id.layoutMainGoodsTyp, "field 'layoutMainGoodsTyp' and method 'onClick'");
    target.layoutMainGoodsTyp = finder.castView(view, R.id.layoutMainGoodsTyp, "field 'layoutMainGoodsTyp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    // If the transport-goods list is not loaded yet, the click lets the activity fetch it first
    // and open the chooser when the list arrives.
    view = finder.findRequiredView(source, R.id.layoutMainTransGoods, "field 'layoutMainTransGoods' and method 'onClick'");
    target.layoutMainTransGoods = finder.castView(view, R.id.layoutMainTransGoods, "field 'layoutMainTransGoods'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      });
    target.tvMainGoodsTyp = finder.castView((View) finder.findRequiredView(source, R.id.tvMainGoodsTyp, "field 'tvMainGoodsTyp'"), R.id.tvMainGoodsTyp, "field 'tvMainGoodsTyp'");
    target.tvMainTransGoods = finder.castView((View) finder.findRequiredView(source, R.id.tvMainTransGoods, "field 'tvMainTransGoods'"), R.id.tvMainTransGoods, "field 'tvMainTransGoods'");
    // Label that shows the group-business choice picked through the tuandan row.
    target.prjBscInfoTvIsGrip = finder.castView((View) finder.findRequiredView(source, R.id.prjBscInfoTvIsGrip, "field 'prjBscInfoTvIsGrip'"), R.id.prjBscInfoTvIsGrip, "field 'prjBscInfoTvIsGrip'");
    ((View) finder.findRequiredView(source, R.id.iv_titlebar_left, "method 'onClick'"))
        .setOnClickListener(
      new DebouncingOnClickListener() {
        // The title bar's back arrow is only given a listener here and no field, so reset has
        // nothing to clear for it; onClick handles it like the back key.
        @Override public void doClick(android.view.View v) {
          target.onClick(v);
        }
      }
    );
  }

  /**
   * Nulls, in inject's order, every field inject assigned, so the activity drops its view
   * references. Listeners attached during inject are not removed from the views.
   */
  @Override public void reset(T target) {
    target.signwayDz = null;
    target.signwayZz = null;
    target.jxslxZj = null;
    target.jxslxSp = null;
    target.tuandanS = null;
    target.tuandanF = null;
    target.caYwlxZz = null;
    target.caYwlxHz = null;
    target.caSignwayDz = null;
    target.caSignwayZz = null;
    target.caTvYwxs = null;
    target.llCa = null;
    target.llCp = null;
    target.llQy = null;
    target.llYwlx = null;
    target.llXmlx = null;
    target.llDlslx = null;
    target.llYwly = null;
    target.caLlYwxs = null;
    target.tvQy = null;
    target.tvYwlx = null;
    target.tvDlslx = null;
    target.tvXmlx = null;
    target.tvYwly = null;
    target.btnNext = null;
    target.projectBasicInfoTvYt = null;
    target.projectBasicInfoLlYt = null;
    target.projectBasicInfoTvOrg = null;
    target.projectBasicInfoLlOrg = null;
    target.projectBasicInfoRbSzdF = null;
    target.projectBasicInfoRbSzdS = null;
    target.projectBasicInfoRgSzd = null;
    target.projectBasicInfoLlSzd = null;
    target.projectBasicInfoTvArea = null;
    target.projectBasicInfoLlArea = null;
    target.projectBasicInfoRbDiyaYes = null;
    target.projectBasicInfoRbDiyaNo = null;
    target.projectBasicInfoRgDiya = null;
    target.projectBasicInfoLlDiya = null;
    target.projectBasicInfoTuandanLl = null;
    target.layoutMainGoods = null;
    target.layoutMainGoodsTyp = null;
    target.layoutMainTransGoods = null;
    target.tvMainGoodsTyp = null;
    target.tvMainTransGoods = null;
    target.prjBscInfoTvIsGrip = null;
  }
}
