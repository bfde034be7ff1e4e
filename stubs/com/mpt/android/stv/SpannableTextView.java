/*
 * Small working replacement for the SpannableTextView library's view, which no registry here
 * serves: a TextView that shows its added slices one after another, each with its colour and style
 * as spans.
 */
package com.mpt.android.stv;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpannableTextView extends TextView {

    private final List<Slice> mSlices = new ArrayList<>();

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSlice(Slice slice) {
        mSlices.add(slice);
    }

    /** Shows the slices added so far. */
    public void display() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Slice slice : mSlices) {
            int start = text.length();
            text.append(slice.mText);
            if (slice.mTextColor != null) {
                text.setSpan(new ForegroundColorSpan(slice.mTextColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (slice.mStyle != Typeface.NORMAL) {
                text.setSpan(new StyleSpan(slice.mStyle), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }
}
