/*
 * Gates the app behind the stored lock pattern. b turns each pattern list it receives into a
 * string and passes it to checkPattern, which stores it when no pattern exists yet or otherwise
 * compares it with the stored one and opens NavigationAcitivity on a match. onCreate sets up the
 * view and passwordStore, which must both exist before any pattern arrives.
 */
package myapps.com.whatswebscanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;

import com.andrognito.patternlockview.PatternLockView;
import com.whatsz.whatswebscanner.R;

import java.util.List;

public class LoginActivity extends AppCompatActivity implements com.andrognito.patternlockview.a.a {

    PatternLockView patternLockView;
    AppCompatTextView statusText;
    public PasswordStore passwordStore;
    /**
     * Null until the first pattern arrives, then overwritten by each one.
     */
    String drawnPattern=null;
    @Override
    public void m_() {

    }
    @Override
    public void onBackPressed() {
        // Sends the whole task to the background and then finishes this activity, in place of the
        // default back handling.
        moveTaskToBack(true);
        this.finish();

    }
    @Override
    public void a(List<PatternLockView.a> progressPattern) {

    }

    @Override
    public void b(List<PatternLockView.a> pattern) {
            drawnPattern = com.andrognito.patternlockview.b.a.a(patternLockView, pattern);
            checkPattern(drawnPattern);
    }

    @Override
    public void l_() {

    }

    // with no stored pattern the drawn one is stored, otherwise it is checked against it
    private void checkPattern(String pattern) {
        // First run: with nothing stored, the drawing is saved directly and the user is asked to
        // confirm; the next drawing then goes through the comparison branch.
        if (passwordStore.getPassword()==null || passwordStore.getPassword()=="")
        {
            passwordStore.setPassword(pattern);
            patternLockView.a();
            this.statusText.setText("Confirm Pattern");
        }
        else
        {
            // E.g. stored P: drawing P opens the navigation screen, while any other drawing shows
            // the mismatch text in the accent colour.
            if(pattern.equals( passwordStore.getPassword()) == true )
            {
                patternLockView.a();
                this.statusText.setTextColor(getResources().getColor(R.color.white));
                this.statusText.setText("Pattern is Matched");
                // LoginActivity is not finished here, so it stays beneath NavigationAcitivity.
                Intent mainIntent=new Intent(LoginActivity.this,NavigationAcitivity.class);
                LoginActivity.this.startActivity(mainIntent);
            }
            else
            {
                patternLockView.a();
                this.statusText.setTextColor(getResources().getColor(R.color.colorAccent));
                this.statusText.setText("Pattern is not Matched");
            }

        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        statusText = findViewById(R.id.ui_alertnote);
        patternLockView = findViewById(R.id.ui_patternLockview);
        patternLockView.a(this);
        passwordStore = new PasswordStore(this);
        // Same view settings as in ChangePasswordActivity.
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

    }

}
