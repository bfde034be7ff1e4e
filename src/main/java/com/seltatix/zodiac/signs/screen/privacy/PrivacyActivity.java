/*
 * Shows a fixed layout with the action bar titled from a string resource and a custom back icon as
 * the up arrow. Choosing that arrow takes the same path as the back key, so the screen closes as
 * any back press would close it.
 */
package com.seltatix.zodiac.signs.screen.privacy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.seltatix.zodiac.signs.R;

/**
 * Shows the app's privacy policy; the up arrow goes back to settings.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // getSupportActionBar() returns null when the theme has no action bar, so these three
        // calls need a theme that has one.
        getSupportActionBar().setTitle(R.string.preference_privacy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the up arrow reports; returning true marks it handled, and
        // any other item falls through to the default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
