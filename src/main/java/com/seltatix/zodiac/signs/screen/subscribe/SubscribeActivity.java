package com.seltatix.zodiac.signs.screen.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.seltatix.zodiac.signs.App;
import com.seltatix.zodiac.signs.R;
import com.seltatix.zodiac.signs.repository.DataRepository;

import javax.inject.Inject;

/**
 * Offers the subscription that opens the extra categories. Taking it asks the billing service; a
 * paid answer is saved and goes back to the caller as RESULT_OK, any other leaves the user
 * unsubscribed and says so.
 */
public class SubscribeActivity extends AppCompatActivity {

    private static final String EXTRA_IS_SUBSCRIBE = "is_subscribe";
    private static final String SUBSCRIPTION_ID = "subscription";

    @Inject
    DataRepository mDataRepository;

    public static Intent makeIntent(AppCompatActivity activity, boolean isSubscribe) {
        Intent intent = new Intent(activity, SubscribeActivity.class);
        intent.putExtra(EXTRA_IS_SUBSCRIBE, isSubscribe);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        App.getAppComponent().inject(this);
        findViewById(R.id.btnSubscribe).setOnClickListener(view -> subscribe());
    }

    private void subscribe() {
        if (BillingService.purchase(SUBSCRIPTION_ID)) {
            mDataRepository.saveSubscribe(true);
            setResult(RESULT_OK);
            finish();
        } else {
            ((TextView) findViewById(R.id.tvText)).setText(R.string.subscribe_not_bought);
        }
    }
}
