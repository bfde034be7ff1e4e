/*
 * Binds the views of the nativity screen into NativitiyActivity's fields and later clears them.
 * The constructor looks up each view by its layout id, checks that it exists and has the expected
 * class, and assigns it to a field of the target. unbind drops the target and nulls every field
 * again. The binding holds the activity from construction until unbind, and unbind may run only
 * once.
 */
package com.seltatix.zodiac.signs.screen.nativity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltatix.zodiac.signs.R;
import com.mpt.android.stv.SpannableTextView;

/**
 * Kept only so unbind can reach the activity's fields; it is null after unbind.
 */
public class NativitiyActivity_ViewBinding implements Unbinder {
  private NativitiyActivity target;

  @UiThread
  public NativitiyActivity_ViewBinding(NativitiyActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set;
    // otherwise required views are not found and binding fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NativitiyActivity_ViewBinding(NativitiyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class, and the quoted text names the field in that error. One failure aborts the
    // constructor, leaving the fields assigned before it set.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLlNested = Utils.findRequiredViewAsType(source, R.id.llNested, "field 'mLlNested'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // mTvTime takes the view with id tvTitle and mTvTitle the one with id tvZodiac, so these field
    // names and ids differ; layout edits must follow the ids.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTime'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvZodiac, "field 'mTvTitle'", TextView.class);
    // mIvSign is the view with the id iv.
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIvSign'", ImageView.class);
    target.mIvSym = Utils.findRequiredViewAsType(source, R.id.ivSym, "field 'mIvSym'", ImageView.class);
    target.mTvHealthValue = Utils.findRequiredViewAsType(source, R.id.tvHealthValue, "field 'mTvHealthValue'", TextView.class);
    target.mTvLove = Utils.findRequiredViewAsType(source, R.id.tvLove, "field 'mTvLove'", TextView.class);
    target.mTvCareerValue = Utils.findRequiredViewAsType(source, R.id.tvCareerValue, "field 'mTvCareerValue'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'mTvText'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", TextView.class);
    // mLlContent is the view with the id llNativity.
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.llNativity, "field 'mLlContent'", LinearLayout.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
    target.mLlCompatibility = Utils.findRequiredViewAsType(source, R.id.llCompatibility, "field 'mLlCompatibility'", LinearLayout.class);
    target.mLlColors = Utils.findRequiredViewAsType(source, R.id.llColors, "field 'mLlColors'", LinearLayout.class);
    target.mLlLuckyNumbers = Utils.findRequiredViewAsType(source, R.id.llLuckyNumbers, "field 'mLlLuckyNumbers'", LinearLayout.class);
    // The five period buttons are only bound here; nothing in this class attaches listeners to
    // them.
    target.mBtnToday = Utils.findRequiredViewAsType(source, R.id.btnToday, "field 'mBtnToday'", Button.class);
    target.mBtnTomorrow = Utils.findRequiredViewAsType(source, R.id.btnTomorrow, "field 'mBtnTomorrow'", Button.class);
    target.mBtnWeek = Utils.findRequiredViewAsType(source, R.id.btnWeek, "field 'mBtnWeek'", Button.class);
    target.mBtnMonth = Utils.findRequiredViewAsType(source, R.id.btnMonth, "field 'mBtnMonth'", Button.class);
    target.mBtnYear = Utils.findRequiredViewAsType(source, R.id.btnYear, "field 'mBtnYear'", Button.class);
    // These three must be declared in the layout as SpannableTextView or a subclass, or the type
    // check fails.
    target.mStvCareer = Utils.findRequiredViewAsType(source, R.id.stvCareer, "field 'mStvCareer'", SpannableTextView.class);
    target.mStvLove = Utils.findRequiredViewAsType(source, R.id.stvLove, "field 'mStvLove'", SpannableTextView.class);
    target.mStvWeather = Utils.findRequiredViewAsType(source, R.id.stvWeather, "field 'mStvWeather'", SpannableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so the guard and the clearing below work on the same
    // reference.
    NativitiyActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer keeps the activity reachable.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added there needs a matching line
    // here, or the activity keeps that view after unbind.
    target.mNestedScrollView = null;
    target.mAppBarLayout = null;
    target.mLlNested = null;
    target.mToolbar = null;
    target.mTvTime = null;
    target.mTvTitle = null;
    target.mIvSign = null;
    target.mIvSym = null;
    target.mTvHealthValue = null;
    target.mTvLove = null;
    target.mTvCareerValue = null;
    target.mTvText = null;
    target.mTvDate = null;
    target.mLlContent = null;
    target.mPb = null;
    target.mLlCompatibility = null;
    target.mLlColors = null;
    target.mLlLuckyNumbers = null;
    target.mBtnToday = null;
    target.mBtnTomorrow = null;
    target.mBtnWeek = null;
    target.mBtnMonth = null;
    target.mBtnYear = null;
    target.mStvCareer = null;
    target.mStvLove = null;
    target.mStvWeather = null;
  }
}
