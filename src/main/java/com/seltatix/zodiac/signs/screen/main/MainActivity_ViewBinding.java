/*
 * Wires MainActivity's views and click handlers from a view tree, and later tears that wiring
 * down. The constructor looks up each required view by id and stores it in the activity's fields.
 * It also attaches listeners that send the five period buttons to target.onClick and the five
 * category buttons to target.onSubscribeNativityClick. Each clickable view is also kept in a field
 * here so unbind can detach its listener. unbind may run only once, and after it the activity's
 * view fields are null.
 */
package com.seltatix.zodiac.signs.screen.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seltatix.zodiac.signs.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private MainActivity target;

  private View view2131361848;

  private View view2131361849;

  private View view2131361850;

  private View view2131361843;

  private View view2131361851;

  private View view2131361844;

  private View view2131361842;

  private View view2131361841;

  private View view2131361839;

  private View view2131361840;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so every id below must exist in the activity's
    // content once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mRvZodiac = Utils.findRequiredViewAsType(source, R.id.rvSigns, "field 'mRvZodiac'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvName'", TextView.class);
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIvSign'", ImageView.class);
    target.mIvSym = Utils.findRequiredViewAsType(source, R.id.ivSym, "field 'mIvSym'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    // The button is not stored on the activity; only this binding keeps it, in view2131361848, so
    // unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.btnToday, "method 'onClick'");
    view2131361848 = view;
    // The debouncing listener drops clicks that arrive before the main thread runs the reset it
    // posts after an accepted click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTomorrow, "method 'onClick'");
    view2131361849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnWeek, "method 'onClick'");
    view2131361850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMonth, "method 'onClick'");
    view2131361843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYear, "method 'onClick'");
    view2131361851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five category buttons share onSubscribeNativityClick, and the clicked view is passed on so
    // the activity can tell them apart.
    view = Utils.findRequiredView(source, R.id.btnPersonal, "method 'onSubscribeNativityClick'");
    view2131361844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeNativityClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMoney, "method 'onSubscribeNativityClick'");
    view2131361842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeNativityClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLove, "method 'onSubscribeNativityClick'");
    view2131361841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeNativityClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCareer, "method 'onSubscribeNativityClick'");
    view2131361839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeNativityClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDruid, "method 'onSubscribeNativityClick'");
    view2131361840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubscribeNativityClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be cleared first; a second unbind then finds null and
    // throws instead of touching the views again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets its views be released even while the activity object is
    // still referenced.
    target.mAppBarLayout = null;
    target.mToolbar = null;
    target.mDrawerLayout = null;
    target.mRvZodiac = null;
    target.mTvName = null;
    target.mIvSign = null;
    target.mIvSym = null;
    target.mTvDate = null;

    // The listeners capture target, so detaching them stops the buttons from keeping the activity
    // reachable; this relies on the constructor having set every one of these fields.
    view2131361848.setOnClickListener(null);
    view2131361848 = null;
    view2131361849.setOnClickListener(null);
    view2131361849 = null;
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
    view2131361843.setOnClickListener(null);
    view2131361843 = null;
    view2131361851.setOnClickListener(null);
    view2131361851 = null;
    view2131361844.setOnClickListener(null);
    view2131361844 = null;
    view2131361842.setOnClickListener(null);
    view2131361842 = null;
    view2131361841.setOnClickListener(null);
    view2131361841 = null;
    view2131361839.setOnClickListener(null);
    view2131361839 = null;
    view2131361840.setOnClickListener(null);
    view2131361840 = null;
  }
}
