/*
 * Looks up the five views of a sign row by id and stores them in the SignHolder's fields, then
 * clears them on unbind. Each lookup throws if the row layout lacks the id or holds a view of
 * another class. unbind works once; a second call throws because target is already null.
 */
package com.seltatix.zodiac.signs.screen.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seltatix.zodiac.signs.R;

public class ZodiacAdapter$SignHolder_ViewBinding implements Unbinder {
  private ZodiacAdapter.SignHolder target;

  @UiThread
  public ZodiacAdapter$SignHolder_ViewBinding(ZodiacAdapter.SignHolder target, View source) {
    this.target = target;

    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'mLlRoot'", LinearLayout.class);
    target.mIvPoint = Utils.findRequiredViewAsType(source, R.id.ivPoint, "field 'mIvPoint'", ImageView.class);
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIvSign'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvName'", TextView.class);
    target.mTvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'mTvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZodiacAdapter.SignHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at once.
    this.target = null;

    target.mLlRoot = null;
    target.mIvPoint = null;
    target.mIvSign = null;
    target.mTvName = null;
    target.mTvData = null;
  }
}
