/*
 * Connects each annotated view field of SubscribeNativityActivity to its view in the layout, and
 * clears them again. The one-argument constructor searches from the activity's decor view, so
 * setContentView must already have run. Each lookup uses findRequiredViewAsType, which fails when
 * a view with that id is missing or has a different type. unbind nulls target first and then every
 * view field, so a second call sees the null target and throws IllegalStateException.
 */
package com.seltatix.zodiac.signs.screen.extra_nativity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltatix.zodiac.signs.R;

public class SubscribeNativityActivity_ViewBinding implements Unbinder {
  private SubscribeNativityActivity target;

  @UiThread
  public SubscribeNativityActivity_ViewBinding(SubscribeNativityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeNativityActivity_ViewBinding(SubscribeNativityActivity target, View source) {
    this.target = target;

    // Fields are assigned directly on the activity, so they must stay non-private there for these
    // assignments to compile.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLlNested = Utils.findRequiredViewAsType(source, R.id.llNested, "field 'mLlNested'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvZodiac = Utils.findRequiredViewAsType(source, R.id.tvZodiac, "field 'mTvZodiac'", TextView.class);
    // The field mIvSign is bound to the layout id iv, so renaming either side means updating this
    // line.
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIvSign'", ImageView.class);
    target.mIvSym = Utils.findRequiredViewAsType(source, R.id.ivSym, "field 'mIvSym'", ImageView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'mTvText'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeNativityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNestedScrollView = null;
    target.mAppBarLayout = null;
    target.mLlNested = null;
    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvZodiac = null;
    target.mIvSign = null;
    target.mIvSym = null;
    target.mTvText = null;
    target.mTvDate = null;
  }
}
