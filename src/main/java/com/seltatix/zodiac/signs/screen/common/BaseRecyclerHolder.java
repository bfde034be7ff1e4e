/*
 * A RecyclerView holder that only passes the item view to the base class, for adapters to extend.
 */
package com.seltatix.zodiac.signs.screen.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }
}
