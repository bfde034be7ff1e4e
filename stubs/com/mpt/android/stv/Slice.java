/*
 * Small working replacement for the SpannableTextView library's Slice, which no registry here
 * serves: a piece of text with an optional colour and typeface style. Only the members that the app
 * calls are here.
 */
package com.mpt.android.stv;

import android.graphics.Typeface;

public final class Slice {

    final String mText;
    final Integer mTextColor;
    final int mStyle;

    private Slice(Builder builder) {
        mText = builder.mText;
        mTextColor = builder.mTextColor;
        mStyle = builder.mStyle;
    }

    public static final class Builder {
        private final String mText;
        private Integer mTextColor;
        private int mStyle = Typeface.NORMAL;

        public Builder(String text) {
            mText = text;
        }

        public Builder textColor(int color) {
            mTextColor = color;
            return this;
        }

        /** Rounds a slice's background; this replacement draws no backgrounds, so it has no effect. */
        public Builder setCornerRadius(int radius) {
            return this;
        }

        public Builder style(int style) {
            mStyle = style;
            return this;
        }

        public Slice build() {
            return new Slice(this);
        }
    }
}
