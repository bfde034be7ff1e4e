/*
 * Binds MyPreferenceActivity's four views from its window and clears them again. The constructor
 * assigns each field by id with a type check, and unbind drops the activity and nulls the fields,
 * allowed only once.
 */
package com.seltatix.zodiac.signs.screen.preference;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltatix.zodiac.signs.R;

public class MyPreferenceActivity_ViewBinding implements Unbinder {
  private MyPreferenceActivity target;

  @UiThread
  public MyPreferenceActivity_ViewBinding(MyPreferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPreferenceActivity_ViewBinding(MyPreferenceActivity target, View source) {
    this.target = target;

    // mLlUser comes from the id flUser and must be a LinearLayout; a layout declaring another type
    // there fails binding.
    target.mLlUser = Utils.findRequiredViewAsType(source, R.id.flUser, "field 'mLlUser'", LinearLayout.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'mTvEmail'", TextView.class);
    target.mIbLogOut = Utils.findRequiredViewAsType(source, R.id.ibLogOut, "field 'mIbLogOut'", ImageButton.class);
    target.mBtnAddNews = Utils.findRequiredViewAsType(source, R.id.ibAddNews, "field 'mBtnAddNews'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPreferenceActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must clear exactly the fields assigned in the constructor.
    target.mLlUser = null;
    target.mTvEmail = null;
    target.mIbLogOut = null;
    target.mBtnAddNews = null;
  }
}
