/*
 * Shows the zodiac signs as rows of a RecyclerView and keeps one row selected. Each row gets the
 * sign's image, name and date range. The selected row gets a point marker and a different
 * background, and its name is hidden. Tapping a row reports the sign to the ClickListener, moves
 * the selection and rebinds only the old and new rows.
 */
package com.seltatix.zodiac.signs.screen.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.models.Zodiac;
import com.seltatix.zodiac.signs.screen.common.BaseRecyclerHolder;
import com.seltatix.zodiac.signs.screen.common.utils.DateUtils;
import com.seltatix.zodiac.signs.screen.common.utils.SpecialUtils;

import java.util.List;

class ZodiacAdapter extends RecyclerView.Adapter<BaseRecyclerHolder> {

    private List<Zodiac> mZodiacList;
    private Context mContext;
    private final ClickListener mClickListener;
    /**
     * Adapter position of the highlighted row; starting at 0 means the first sign is selected
     * before any tap. MainActivity moves it to a sign restored after recreation.
     */
    int mSelected = 0;

    interface ClickListener {
        void click(Zodiac item);
    }

    ZodiacAdapter(Context context, ClickListener listener, List<Zodiac> list) {
        this.mContext = context;
        this.mClickListener = listener;
        this.mZodiacList = list;
    }

    @NonNull
    @Override
    public BaseRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SignHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SignHolder.
        ((SignHolder) holder).bind(mZodiacList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mZodiacList.size();
    }

    class SignHolder extends BaseRecyclerHolder {

        @BindView(R.id.iv)
        ImageView mIvSign;
        @BindView(R.id.tvTitle)
        TextView mTvName;
        @BindView(R.id.tvData)
        TextView mTvData;
        @BindView(R.id.llRoot)
        LinearLayout mLlRoot;
        @BindView(R.id.ivPoint)
        ImageView mIvPoint;

        SignHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(@NonNull final Zodiac zodiac, int position) {
            if(position == mSelected) {
                mIvPoint.setVisibility(View.VISIBLE);
                mLlRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.purpleLight2));
                // INVISIBLE rather than GONE keeps the name's space, so the row does not change
                // size when selected.
                mTvName.setVisibility(View.INVISIBLE);
            } else {
                mIvPoint.setVisibility(View.INVISIBLE);
                mTvName.setVisibility(View.VISIBLE);
                mLlRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.purpleLight));
            }
            SpecialUtils.loadIntoImageView(mIvSign, zodiac.getSymbol2());
            mTvName.setText(zodiac.getName());
            mTvData.setText(DateUtils.formatDate(zodiac.getFrom(), zodiac.getTo()));
            // The listener is set again on every bind, replacing the one left on a recycled row.
            // Example: with row 0 selected, tapping row 3 reports that sign first, then sets
            // mSelected to 3 and rebinds only rows 0 and 3.
            itemView.setOnClickListener(view -> {
                int last = mSelected;
                mClickListener.click(zodiac);
                mSelected = position;
                notifyItemChanged(last);
                notifyItemChanged(mSelected);
            });
        }
    }
}
