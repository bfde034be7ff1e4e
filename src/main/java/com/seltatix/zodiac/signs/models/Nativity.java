/*
 * Holds one reading's number and compatibility lists, colour names, health, love and career
 * scores, an index and text, all set once in the constructor. The getters return the stored arrays
 * themselves, so a change made through them by a caller is seen by every other holder of this
 * object.
 */
package com.seltatix.zodiac.signs.models;

public class Nativity {
    private final int[] mNumbers;
    private final int[] mCompatibilities;
    private final int mHealth;
    private final int mLove;
    private final int mCareer;
    private final int mIndex;
    private final String[] mColors;
    private String mText;

    /**
     * The argument order differs from the field order: colors come third, before health, love,
     * career and index. The int arguments can be swapped without any compile error.
     */
    public Nativity (int[] mNumbers, int[] mCompatibilities, String[] mColors, int mHealth, int mLove, int mCareer, int mIndex, String mText) {
        this.mNumbers = mNumbers;
        this.mCompatibilities = mCompatibilities;
        this.mColors = mColors;
        this.mHealth = mHealth;
        this.mLove = mLove;
        this.mCareer = mCareer;
        this.mIndex = mIndex;
        this.mText = mText;
    }

    public int[] getNumbers () {
        return mNumbers;
    }

    public int[] getCompatibilities () {
        return mCompatibilities;
    }

    public String[] getColors () {
        return mColors;
    }

    public int getHealth() {
        return mHealth;
    }

    public int getLove() {
        return mLove;
    }

    public int getCareer() {
        return mCareer;
    }

    public int getIndex () {
        return mIndex;
    }

    /**
     * mText is not final, but no method here changes it after construction.
     */
    public String getText () {
        return mText;
    }
}
