package myapps.com.whatswebscanner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.whatsz.whatswebscanner.R;

/**
 * The screen that a matched pattern on LoginActivity opens; its button leads to changing the
 * pattern.
 */
public class NavigationAcitivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        findViewById(R.id.change_pattern).setOnClickListener(
                view -> startActivity(new Intent(this, ChangePasswordActivity.class)));
    }
}
