/*
 * Shows one sign's reading for a chosen period. The sign and period arrive as intent extras, and
 * the reading comes from the injected DataRepository. The screen fills score texts, compatible
 * signs, lucky numbers and color dots from that reading. The period buttons restart this screen
 * with another period and close the current one, and the button for the period on show is hidden.
 * A scroll listener switches the toolbar between a flat, transparent look over the header and a
 * colored, raised look further down.
 */
package com.seltatix.zodiac.signs.screen.nativity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltatix.zodiac.signs.App;
import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.models.Nativity;
import com.seltatix.zodiac.signs.models.Zodiac;
import com.seltatix.zodiac.signs.repository.DataRepository;
import com.seltatix.zodiac.signs.screen.common.utils.DateUtils;
import com.seltatix.zodiac.signs.screen.common.utils.SpecialUtils;
import com.seltatix.zodiac.signs.screen.parent.ParentActivity;
import com.seltatix.zodiac.signs.screen.preference.MyPreferenceActivity;
import com.mpt.android.stv.Slice;
import com.mpt.android.stv.SpannableTextView;

import java.util.List;

import javax.inject.Inject;

public class NativitiyActivity extends ParentActivity {

    @SuppressWarnings({"unused", "RedundantSuppression"})
    private static final String TAG = "HoroscopeActivity";

    @Inject
    DataRepository mDataRepository;

    @BindView(R.id.pb) ProgressBar mPb;
    @BindView(R.id.appBarLayout) AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.iv) ImageView mIvSign;
    @BindView(R.id.ivSym) ImageView mIvSym;
    @BindView(R.id.tvDate) TextView mTvDate;
    @BindView(R.id.tvTitle) TextView mTvTime;
    @BindView(R.id.tvZodiac) TextView mTvTitle;
    @BindView(R.id.tvText) TextView mTvText;
    @BindView(R.id.tvHealthValue) TextView mTvHealthValue;
    @BindView(R.id.tvLove) TextView mTvLove;
    @BindView(R.id.tvCareerValue) TextView mTvCareerValue;
    @BindView(R.id.llCompatibility) LinearLayout mLlCompatibility;
    @BindView(R.id.llLuckyNumbers) LinearLayout mLlLuckyNumbers;
    @BindView(R.id.llColors) LinearLayout mLlColors;
    @BindView(R.id.btnToday) Button mBtnToday;
    @BindView(R.id.btnTomorrow) Button mBtnTomorrow;
    @BindView(R.id.btnWeek) Button mBtnWeek;
    @BindView(R.id.btnMonth) Button mBtnMonth;
    @BindView(R.id.btnYear) Button mBtnYear;
    @BindView(R.id.llNativity) LinearLayout mLlContent;
    @BindView(R.id.nestedScrollView) NestedScrollView mNestedScrollView;
    @BindView(R.id.stvLove) SpannableTextView mStvLove;
    @BindView(R.id.stvCareer) SpannableTextView mStvCareer;
    @BindView(R.id.stvWeather) SpannableTextView mStvWeather;
    @BindView(R.id.llNested) LinearLayout mLlNested;

    /**
     * Keys under which makeIntent stores the sign and period; onCreate reads them back with the
     * same keys.
     */
    private static final String EXTRA_ZODIAC = "zodiac";
    private static final String EXTRA_TIME = "time";
    private Zodiac mZodiac;
    /**
     * Period key such as today, tomorrow, week, month, year or extra; it must be non-null because
     * initUI switches on it and initExtra calls equals on it.
     */
    private String mTime;
    /**
     * Full sign list used to turn compatibility ids into signs; it must be loaded before
     * initHoroscope runs.
     */
    private List<Zodiac> mZodiacList;

    /**
     * onCreate reads the sign back with getSerializableExtra, so it travels in the intent as a
     * serialized object.
     */
    public static Intent makeIntent(AppCompatActivity activity, Zodiac zodiac, String time) {
        Intent intent = new Intent(activity, NativitiyActivity.class);
        intent.putExtra(EXTRA_ZODIAC, zodiac);
        intent.putExtra(EXTRA_TIME, time);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife.bind looks up views, and inject
        // must run before mDataRepository is used at the end of this method.
        setContentView(R.layout.activity_nativity);
        App.getAppComponent().inject(this);
        ButterKnife.bind(this);
        mZodiac = (Zodiac)getIntent().getSerializableExtra(EXTRA_ZODIAC);
        mTime = getIntent().getStringExtra(EXTRA_TIME);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // Posted so it runs after this method returns, starting the bar at the same 0.1 elevation
        // the scroll listener uses for the header state.
        mAppBarLayout.post(() -> ViewCompat.setElevation(mAppBarLayout, 0.1f));
        mBtnToday.setOnClickListener(view -> launchNext("today"));
        mBtnTomorrow.setOnClickListener(view -> launchNext("tomorrow"));
        mBtnWeek.setOnClickListener(view -> launchNext("week"));
        mBtnMonth.setOnClickListener(view -> launchNext("month"));
        mBtnYear.setOnClickListener(view -> launchNext("year"));
        // This rect is only a reusable buffer, since getLocalVisibleRect overwrites it for each
        // child checked.
        Rect rect = new Rect();
        mNestedScrollView.getHitRect(rect);
        // The toolbar gets a background and elevation once the first visible child is past the header
        final NestedScrollView.OnScrollChangeListener onScrollChangeListener = (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Children are checked top to bottom and the loop stops at the first one with any
            // visible part. Example: if child 0 is scrolled fully off screen and child 1 shows, j
            // is 1 and the toolbar turns purple with elevation 4. If no child is visible, the
            // toolbar keeps its last look.
            for (int j = 0; j <  mLlNested.getChildCount(); j++) {
                if(mLlNested.getChildAt(j) != null) {
                    if (mLlNested.getChildAt(j).getLocalVisibleRect(rect)) {
                        if(j >= 1) {
                            ViewCompat.setElevation(mAppBarLayout, 4.0f);
                            mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purple));
                        } else {
                            ViewCompat.setElevation(mAppBarLayout, 0.1f);
                            mToolbar.setBackground(null);
                        }
                        break;
                    }
                }
            }
        };
        mNestedScrollView.setOnScrollChangeListener(
                onScrollChangeListener);
        // initUI and initExtra need mZodiac and mTime from the intent, and mZodiacList is loaded
        // before initHoroscope because that method indexes into it.
        initUI();
        initExtra();
        mZodiacList = mDataRepository.getZodiacList();
        initHoroscope(mDataRepository.getNativity(mZodiac, mTime));
    }

    private void launchNext(String time) {
        // Opens a fresh instance for the same sign with the new period, then finishes this one, so
        // moving between periods does not stack activities.
        startActivity(makeIntent(this, mZodiac, time));
        showAd();
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    private void initExtra() {
        // Only the extra period shows the three spannable views. The career view gets a white,
        // rounded slice followed by a bold label, and display renders the added slices.
        if(mTime.equals("extra")) {
            mStvCareer.setVisibility(View.VISIBLE);
            mStvLove.setVisibility(View.VISIBLE);
            mStvWeather.setVisibility(View.VISIBLE);
            Slice slice = new Slice.Builder("  3.5/10  ").textColor(Color.WHITE).setCornerRadius(13).build();
            mStvCareer.addSlice(slice);
            mStvCareer.addSlice(new Slice.Builder(getString(R.string.zodiac_career)).style(Typeface.BOLD).build());
            mStvCareer.display();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a subscription change made while this screen was paused is
        // applied when it returns.
        setSubscribe(mDataRepository.isSubscribe());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_settings:
                startActivity(new Intent(this, MyPreferenceActivity.class));
                return true;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initUI() {
        // Stays empty for any key not listed, such as extra, in which case no period button is
        // hidden.
        String text = "";
        switch (mTime) {
            case "today":
                text = getString(R.string.zodiac_today);
                mBtnToday.setVisibility(View.GONE);
                break;
            case "tomorrow":
                text = getString(R.string.zodiac_tomorrow);
                mBtnTomorrow.setVisibility(View.GONE);
                // Tomorrow also enlarges the period label; the size is read in pixels, so it is
                // applied with COMPLEX_UNIT_PX to avoid scaling it a second time.
                mTvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_huge));
                break;
            case "week":
                text = getString(R.string.zodiac_week);
                mBtnWeek.setVisibility(View.GONE);
                break;
            case "month":
                text = getString(R.string.zodiac_month);
                mBtnMonth.setVisibility(View.GONE);
                break;
            case "year":
                text = getString(R.string.zodiac_year);
                mBtnYear.setVisibility(View.GONE);
                break;
        }
        mTvDate.setText(DateUtils.formatDate(mZodiac.getFrom(), mZodiac.getTo()));
        SpecialUtils.loadIntoImageView(mIvSign, mZodiac.getLogo());
        SpecialUtils.loadIntoImageView(mIvSym, mZodiac.getSymbol());
        mTvTime.setText(text);
        mTvTitle.setText(mZodiac.getName());
    }

    @SuppressLint("InflateParams")
    private void initHoroscope(@NonNull Nativity nativity) {
        mTvHealthValue.setText(String.valueOf(nativity.getHealth()));
        mTvLove.setText(String.valueOf(nativity.getLove()));
        mTvCareerValue.setText(String.valueOf(nativity.getCareer()));
        mTvText.setText(nativity.getText());
        LayoutInflater inflater = getLayoutInflater();
        // Each container is cleared before filling, so a repeated call replaces the rows instead
        // of adding duplicates.
        mLlCompatibility.removeAllViews();
        for (int id : nativity.getCompatibilities()) {
            // Compatibility ids start at 1 while the list starts at 0, so id 1 maps to index 0 and
            // id 5 to index 4; an id of 0 or past the list size throws.
            Zodiac zodiac = mZodiacList.get(id - 1);
            // Inflated with no parent, so the item's root layout parameters are dropped and
            // addView applies the container's defaults; this is why the InflateParams lint warning
            // is suppressed.
            LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_compatibility, null, false);
            ImageView imageView = view.findViewById(R.id.iv);
            SpecialUtils.loadIntoImageView(imageView, zodiac.getSymbol());
            ((TextView)view.findViewById(R.id.tvTitle)).setText(zodiac.getName());
            mLlCompatibility.addView(view);
        }
        mLlLuckyNumbers.removeAllViews();
        for (int number : nativity.getNumbers()) {
            RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.item_lucky, null, false);
            ((TextView)view.findViewById(R.id.tvNumber)).setText(String.valueOf(number));
            mLlLuckyNumbers.addView(view);
        }
        mLlColors.removeAllViews();
        for (String colorString : nativity.getColors()) {
            RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.item_color, null, false);
            ImageView imageView = view.findViewById(R.id.ivColor);
            // Every dot gets the same border color; only the fill comes from the reading.
            int color = Color.parseColor("#a2a2a3");
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // for a string it cannot parse, which would end this setup inside onCreate.
            int fillColor = Color.parseColor(colorString);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(fillColor); // Specifies the background color.
            gradientDrawable.setShape(GradientDrawable.OVAL); // Specifies the shape.
            //sets border style
            gradientDrawable.setStroke(2, color); // Specifies the border width and color.
            imageView.setBackground(gradientDrawable);
            mLlColors.addView(view);
        }
    }
}
