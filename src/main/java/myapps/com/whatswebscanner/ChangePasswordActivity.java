/*
 * Lets the user replace the stored lock pattern in three drawings: the current pattern, a new one,
 * then the new one again. b turns each pattern list it receives into a string and hands it to
 * processPattern, which picks the stage from oldPattern and newPattern and updates statusText.
 * onCreate must run first, since it wires the view, creates passwordStore and loads the
 * interstitial that onBackPressed shows.
 */
package myapps.com.whatswebscanner;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;

import com.andrognito.patternlockview.PatternLockView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.whatsz.whatswebscanner.R;

import java.util.List;

public class ChangePasswordActivity extends AppCompatActivity implements com.andrognito.patternlockview.a.a {
    PatternLockView patternLockView;
    AppCompatTextView statusText;
    public PasswordStore passwordStore;
    /**
     * Kept per instance, so each visit to this screen starts at verifying the current pattern.
     * Null and the initial empty string both mean the stage is not done yet.
     */
    public String oldPattern="";
    /**
     * Holds the string form of the latest drawing; processPattern gets it as an argument rather
     * than reading this field.
     */
    public String drawnPattern;
    /**
     * Empty or null until the new pattern is drawn; once set, the next drawing is treated as its
     * confirmation.
     */
    public String newPattern="";
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;




    // first the current pattern is verified, then the new one is drawn and confirmed
    private void processPattern(String pattern)
    {
        // Stage one compares the drawing with the stored password. E.g. stored P, drawn P sets
        // oldPattern and asks for the new pattern, while drawn Q leaves oldPattern unset and shows
        // the mismatch text.
        if (oldPattern==null || oldPattern=="") {
            if (pattern.equals(passwordStore.getPassword().toString()) == true) {
                oldPattern = pattern;
                this.statusText.setText("Draw New Pattern");
                this.statusText.setTextColor(getResources().getColor(R.color.white));

            } else {
                this.statusText.setText("Pattern not matched");
                this.statusText.setTextColor(getResources().getColor(R.color.colorAccent));
            }
        }
        else if (newPattern==null || newPattern=="")
        {
            // Any drawing is accepted as the new pattern here, with no check against the old one.
            newPattern = pattern;
            this.statusText.setText("Confirm New Pattern");
            this.statusText.setTextColor(getResources().getColor(R.color.white));

        }
        else
        {
            // A mismatch clears newPattern, so the next drawing starts the new pattern again.
            if (newPattern.equals(pattern) == true) {
                // The store is set to empty and then given the pattern through setNewPassword;
                // both stage fields go to null before the screen closes.
                passwordStore.setPassword("");
                passwordStore.setNewPassword(pattern);
                oldPattern = null;
                newPattern = null;
                this.finish();

            }
            else
            {
                newPattern = null;
                // oldPattern stays set, so the current pattern is not asked for again.
                this.statusText.setText("New Pattern not matched");
                this.statusText.setTextColor(getResources().getColor(R.color.colorAccent));
            }

        }

        // Runs once after whichever branch ran, including after finish has been requested.
        patternLockView.a();



        }
    /**
     * Assigns mInterstitialAd, which onBackPressed relies on; the unit id comes from the
     * Fullscreen string resource.
     */
    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.Fullscreen));

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Each close loads a fresh request, built with a test device id, into the same
                // InterstitialAd object.
                mInterstitialAd.loadAd(new  AdRequest.Builder().addTestDevice("3C8919118FF942C84FB54EE3C8104224").build());

            }
        });

    }
    private void setupBannerAd() {
        MobileAds.initialize(this, getResources().getString(R.string.Banner));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("3C8919118FF942C84FB54EE3C8104224").build();
        mAdView.loadAd(adRequest);
    }
    @Override
    public void onBackPressed() {
        // mInterstitialAd is assigned only in loadInterstitialAd, so this depends on onCreate
        // having run.
        mInterstitialAd.show();
        super.onBackPressed();
        this.finish();

    }
    @Override
    public void m_() {
        Log.d("String", "onStarted");

    }

    @Override

    public void a(List<PatternLockView.a> progressPattern) {

    }

    @Override

    public void b(List<PatternLockView.a> pattern) {
        // The helper's string is what processPattern compares and passes to the store.
        drawnPattern = com.andrognito.patternlockview.b.a.a(patternLockView, pattern);
        processPattern(drawnPattern);

    }

    @Override

    public void l_() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        statusText = findViewById(R.id.ui_changealerttext);
        patternLockView = findViewById(R.id.ui_changelockview);
        patternLockView.a(this);
        passwordStore = new PasswordStore(this);

        // Same dot count and styling values as LoginActivity's lock view.
        patternLockView.setDotCount(3);
        patternLockView.setDotNormalSize((int) com.andrognito.patternlockview.b.b.b(this, R.dimen.pattern_lock_dot_size));
        patternLockView.setDotSelectedSize((int) com.andrognito.patternlockview.b.b.b(this, R.dimen.
                pattern_lock_dot_selected_size));

        patternLockView.setPathWidth((int) com.andrognito.patternlockview.b.b.b(this, R.dimen.pattern_lock_path_width));
        patternLockView.setAspectRatioEnabled(true);
        patternLockView.setAspectRatio(2);
        patternLockView.setViewMode(0);
        patternLockView.setDotAnimationDuration(279);
        patternLockView.setPathEndAnimationDuration(100);
        patternLockView.setCorrectStateColor(com.andrognito.patternlockview.b.b.a(this, R.color.white));
        patternLockView.setInStealthMode(false);
        patternLockView.setTactileFeedbackEnabled(true);
        patternLockView.setInputEnabled(true);

        // Loaded before the banner setup; onBackPressed needs this call to have run.
        loadInterstitialAd();
        setupBannerAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("String", "onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("String", "onPause");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("String", "onRestart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("String", "onResume");
        // Runs on every resume, so it replaces any stage prompt even while the stage fields are
        // part way through.
        this.statusText.setText("Reset your pattern");

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("String", "onStop");
    }

}
