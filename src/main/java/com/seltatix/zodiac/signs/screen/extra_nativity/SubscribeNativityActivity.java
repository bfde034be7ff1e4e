/*
 * Shows one category reading for a zodiac sign. The sign, category and title arrive as intent
 * extras built by makeIntent, and onCreate reads them and sets up the toolbar and scroll
 * behaviour. initUI then fills the views with text from the injected DataRepository. Injection and
 * view binding must both finish before initUI runs, because it uses mDataRepository and every
 * bound view. While the content scrolls, the toolbar switches between a flat, transparent look and
 * a raised purple one, depending on which child of mLlNested is the first still visible.
 */
package com.seltatix.zodiac.signs.screen.extra_nativity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seltatix.zodiac.signs.App;
import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.models.Zodiac;
import com.seltatix.zodiac.signs.repository.DataRepository;
import com.seltatix.zodiac.signs.screen.common.utils.DateUtils;
import com.seltatix.zodiac.signs.screen.common.utils.SpecialUtils;
import com.seltatix.zodiac.signs.screen.preference.MyPreferenceActivity;

import javax.inject.Inject;

public class SubscribeNativityActivity extends AppCompatActivity {

    private final static String TAG = "HoroscopeActivity";

    /**
     * These extra keys are shared by makeIntent and onCreate; changing a key on only one side
     * leaves the matching field null.
     */
    private static final String EXTRA_ZODIAC = "zodiac";
    private static final String EXTRA_CATEGORY = "category";
    private static final String EXTRA_TITLE = "title";

    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.llNested)
    LinearLayout mLlNested;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvZodiac)
    TextView mTvZodiac;
    @BindView(R.id.iv)
    ImageView mIvSign;
    @BindView(R.id.ivSym)
    ImageView mIvSym;
    @BindView(R.id.tvText)
    TextView mTvText;
    @BindView(R.id.tvDate)
    TextView mTvDate;

    @Inject
    DataRepository mDataRepository;

    private Zodiac mZodiac;
    private String mTitle;
    private String mCategory;

    /**
     * The Zodiac goes in as a Serializable and onCreate casts it back. The category must not be
     * null, because initUI calls equals on it.
     */
    public static Intent makeIntent(AppCompatActivity context, Zodiac zodiac, String category, String title) {
        Intent intent = new Intent(context, SubscribeNativityActivity.class);
        intent.putExtra(EXTRA_ZODIAC, zodiac);
        intent.putExtra(EXTRA_CATEGORY, category);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_subscribe_nativity);

        App.getAppComponent().inject(this);
        ButterKnife.bind(this);

        mZodiac = (Zodiac) getIntent().getSerializableExtra(EXTRA_ZODIAC);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        mCategory = getIntent().getStringExtra(EXTRA_CATEGORY);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        // Posting the call applies the near-zero elevation on a later pass of the UI thread, after
        // the app bar has been laid out. It matches the flat state that the scroll listener
        // restores.
        mAppBarLayout.post(() -> ViewCompat.setElevation(mAppBarLayout, 0.1f));

        Rect scrollBounds = new Rect();
        // scrollBounds is filled once here and is then reused as the output rectangle of every
        // getLocalVisibleRect call below.
        mNestedScrollView.getHitRect(scrollBounds);
        // Raise the app bar and color the toolbar once the first child has scrolled out of view
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Children are checked in order, and the loop stops at the first one with any visible
            // part. Index 0 means the header is still showing, while index 1 or higher means child
            // 0 has scrolled fully out. For example, with a header at 0 and text at 1, the toolbar
            // turns purple once only the text remains.
            for (int i = 0; i < mLlNested.getChildCount(); i++) {
                View child = mLlNested.getChildAt(i);
                if (child != null && child.getLocalVisibleRect(scrollBounds)) {
                    if (i >= 1) {
                        ViewCompat.setElevation(mAppBarLayout, 4);
                        mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.purple));
                    } else {
                        ViewCompat.setElevation(mAppBarLayout, 0.1f);
                        mToolbar.setBackground(null);
                    }
                    break;
                }
            }
        });

        initUI();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_settings:
                Intent intent = new Intent(this, MyPreferenceActivity.class);
                startActivity(intent);
                return true;
            // The up arrow set in onCreate closes this screen and returns to the one that launched
            // it.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void initUI() {
        mTvText.setText(mDataRepository.getExtraHoroscope(mZodiac, mCategory));
        // The personal category gets a larger title. The size is passed in pixels because
        // getDimensionPixelSize has already converted the dimension, so it is not scaled a second
        // time.
        if (mCategory.equals("personal")){
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_huge));
        }
        mTvDate.setText(DateUtils.formatDate(mZodiac.getFrom(), mZodiac.getTo()));
        SpecialUtils.loadIntoImageView(mIvSign, mZodiac.getLogo());
        SpecialUtils.loadIntoImageView(mIvSym, mZodiac.getSymbol());
        mTvZodiac.setText(mZodiac.getName());
        mTvTitle.setText(mTitle);
    }
}
