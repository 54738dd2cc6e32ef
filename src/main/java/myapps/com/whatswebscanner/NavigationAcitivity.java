package myapps.com.whatswebscanner;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.whatsz.whatswebscanner.R;

/**
 * The screen that a matched pattern on LoginActivity opens.
 */
public class NavigationAcitivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
    }
}
