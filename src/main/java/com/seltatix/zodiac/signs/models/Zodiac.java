/*
 * Describes one zodiac sign by id, name, logo, two symbols and a from/to range kept as strings. It
 * also holds string keys for reading categories and periods. It is Serializable, and its fields
 * are an int and Strings, which serialize as they are.
 */
package com.seltatix.zodiac.signs.models;

import java.io.Serializable;

public class Zodiac implements Serializable {
    private final int mId;
    private final String mName;
    private final String mSymbol;
    private final String mLogo;
    private final String mFrom;
    private final String mTo;
    private final String mSymbol2;
    /**
     * These constants are shared keys, and nothing in this class reads them.
     */
    public static final String PERSONAL = "personal";
    public static final String DRUID = "druid";
    public static final String EXTRA = "extra";
    public static final String TODAY = "today";
    public static final String DAY = "day";
    public static final String TOMORROW = "tomorrow";
    public static final String WEEK = "week";
    public static final String MONTH = "month";
    public static final String YEAR = "year";
    public static final String MONEY = "money";
    public static final String LOVE = "love";
    public static final String CAREER = "career";

    /**
     * The parameter order (logo, symbol, symbol2, from, to) does not match the field order.
     * Because all of these are Strings, passing logo and symbol the wrong way round still
     * compiles.
     */
    public Zodiac (int mId, String mName, String logo, String symbol, String symbol2, String from, String to) {
        this.mId = mId;
        this.mName = mName;
        this.mSymbol = symbol;
        this.mLogo = logo;
        this.mSymbol2 = symbol2;
        this.mFrom = from;
        this.mTo = to;
    }

    public int getId () {
        return mId;
    }

    public String getName () {
        return mName;
    }

    public String getLogo () {
        return mLogo;
    }

    public String getSymbol () {
        return mSymbol;
    }

    public String getSymbol2 () {
        return mSymbol2;
    }

    public String getFrom () {
        return mFrom;
    }

    public String getTo () {
        return mTo;
    }

}
