/*
 * Main screen: it shows the selected zodiac sign at the top, lists all signs in a navigation
 * drawer, and opens either a period reading or a category reading for that sign. Period buttons
 * always start NativitiyActivity directly. Category buttons record category and title. Subscribers
 * go straight to SubscribeNativityActivity; otherwise, when a connection is available,
 * SubscribeActivity is started for a result. A RESULT_OK sets a flag that onResume acts on, since
 * onActivityResult runs before onResume when this screen returns. The selected sign, category and
 * title survive recreation through onSaveInstanceState.
 */
package com.seltatix.zodiac.signs.screen.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.seltatix.zodiac.signs.App;
import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.models.Zodiac;
import com.seltatix.zodiac.signs.repository.DataRepository;
import com.seltatix.zodiac.signs.screen.common.utils.DateUtils;
import com.seltatix.zodiac.signs.screen.common.utils.SpecialUtils;
import com.seltatix.zodiac.signs.screen.extra_nativity.SubscribeNativityActivity;
import com.seltatix.zodiac.signs.screen.nativity.NativitiyActivity;
import com.seltatix.zodiac.signs.screen.parent.ParentActivity;
import com.seltatix.zodiac.signs.screen.preference.MyPreferenceActivity;
import com.seltatix.zodiac.signs.screen.subscribe.SubscribeActivity;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends ParentActivity implements ZodiacAdapter.ClickListener {

    private static final String TAG = "tag";
    public static final String ITEM_KEY = "item";
    private static final String ZODIAC_KEY = "zodiac";
    private static final String CATEGORY_KEY = "category";
    private static final String TITLE_KEY = "title";
    /**
     * onActivityResult matches this request code to recognise the return from SubscribeActivity.
     */
    public static final int RC_SUBSCRIBE = 111;

    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv)
    ImageView mIvSign;
    @BindView(R.id.ivSym)
    ImageView mIvSym;
    @BindView(R.id.tvTitle)
    TextView mTvName;
    @BindView(R.id.tvDate)
    TextView mTvDate;
    @BindView(R.id.rvSigns)
    RecyclerView mRvZodiac;

    @Inject
    DataRepository mDataRepository;

    private String mTag;
    private Zodiac mZodiac;
    private String category = "";
    /**
     * Set only by a RESULT_OK from SubscribeActivity, and cleared by onResume right after it opens
     * the category screen, so one successful subscription opens that screen once.
     */
    private boolean mIsNeedLaunchExtraHoroscope = false;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        App.getAppComponent().inject(this);
        ButterKnife.bind(this);

        // Restoring category and title keeps a category chosen before recreation available for the
        // pending launch in onResume.
        if (savedInstanceState != null) {
            mTag = savedInstanceState.getString(ITEM_KEY);
            category = savedInstanceState.getString(CATEGORY_KEY);
            title = savedInstanceState.getString(TITLE_KEY);
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        // Elevation only takes effect from API 21, so the posted change is skipped on older
        // versions.
        if (Build.VERSION.SDK_INT >= 21) {
            mAppBarLayout.post(() -> ViewCompat.setElevation(mAppBarLayout, 0.1f));
        }

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawerLayout, mToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        // syncState aligns the toolbar's drawer indicator with the drawer's current open or closed
        // state.
        toggle.syncState();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvZodiac.setLayoutManager(layoutManager);

        List<Zodiac> zodiacList = mDataRepository.getZodiacList();
        // The list must not be empty, or get(0) throws IndexOutOfBoundsException. The first sign
        // is the initial selection, unless a recreated screen restores the chosen one.
        mZodiac = savedInstanceState != null
                ? (Zodiac) savedInstanceState.getSerializable(ZODIAC_KEY) : zodiacList.get(0);
        ZodiacAdapter adapter = new ZodiacAdapter(this, this, zodiacList);
        // A restored sign keeps its row highlighted in the drawer.
        for (int i = 0; i < zodiacList.size(); i++) {
            if (zodiacList.get(i).getId() == mZodiac.getId()) adapter.mSelected = i;
        }
        mRvZodiac.setAdapter(adapter);

        initInterface();
    }

    private void initInterface() {
        mTvName.setText(mZodiac.getName());
        mTvDate.setText(DateUtils.formatDate(mZodiac.getFrom(), mZodiac.getTo()));
        SpecialUtils.loadIntoImageView(mIvSign, mZodiac.getLogo());
        SpecialUtils.loadIntoImageView(mIvSym, mZodiac.getSymbol());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the subscription status from the repository through setSubscribe each time the
        // screen resumes.
        setSubscribe(mDataRepository.isSubscribe());
        // Both checks are needed: the flag says a subscription has just succeeded, and a non-empty
        // category says which reading to open. The flag is cleared after launching so the next
        // resume does not open the screen again.
        if (!TextUtils.isEmpty(category) && mIsNeedLaunchExtraHoroscope) {
            startSubscribeNativityActivity();
            mIsNeedLaunchExtraHoroscope = false;
        }
    }

    private void showErrorMessage() {
        Toast.makeText(this, R.string.zodiac_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(this, MyPreferenceActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is closed does the activity
        // handle back normally.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @OnClick({R.id.btnToday, R.id.btnTomorrow, R.id.btnWeek, R.id.btnMonth, R.id.btnYear})
    public void onClick(View view) {

        // Only the five bound button ids reach this method, so one of the cases sets period before
        // NativitiyActivity starts with the current sign.
        String period = "";

        switch (view.getId()) {
            case R.id.btnToday:
                period = "today";
                break;
            case R.id.btnTomorrow:
                period = "tomorrow";
                break;
            case R.id.btnWeek:
                period = "week";
                break;
            case R.id.btnMonth:
                period = "month";
                break;
            case R.id.btnYear:
                period = "year";
                break;
        }

        startActivity(NativitiyActivity.makeIntent(this, mZodiac, period));
        showAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        switch (requestCode) {
            case RC_SUBSCRIBE:
                if (resultCode == Activity.RESULT_OK) {
                    mIsNeedLaunchExtraHoroscope = true;
                }
                break;
        }
    }

    @OnClick({R.id.btnLove, R.id.btnCareer, R.id.btnMoney, R.id.btnDruid, R.id.btnPersonal})
    public void onSubscribeNativityClick(View view) {
        // love is the fallback category if the view id matches no case. The button's own label
        // becomes the title shown on the next screen.
        category = "love";
        title = ((Button) view).getText().toString();

        switch (view.getId()) {
            case R.id.btnLove:
                category = "love";
                break;
            case R.id.btnCareer:
                category = "career";
                break;
            case R.id.btnMoney:
                category = "money";
                break;
            case R.id.btnDruid:
                category = "druid";
                break;
            case R.id.btnPersonal:
                category = "personal";
                break;
        }
        if (mIsSubscribe) {
            startSubscribeNativityActivity();
        } else {
            // Without a connection the subscription screen is not opened, and a toast with
            // zodiac_error is shown instead.
            if (SpecialUtils.checkConnect(this)) {
                startActivityForResult(SubscribeActivity.makeIntent(this, false), RC_SUBSCRIBE);
            } else {
                showErrorMessage();
            }
        }
    }

    private void startSubscribeNativityActivity() {
        startActivity(SubscribeNativityActivity.makeIntent(this, mZodiac, category, title));
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mZodiac is stored as a Serializable, which onCreate reads back instead of taking the
        // first item in the list.
        outState.putString(ITEM_KEY, mTag);
        outState.putSerializable(ZODIAC_KEY, mZodiac);
        outState.putString(CATEGORY_KEY, category);
        outState.putString(TITLE_KEY, title);
    }

    @Override
    public void click(Zodiac object) {
        showAd();
        mZodiac = object;
        initInterface();
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }
}
