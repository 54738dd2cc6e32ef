package myapps.com.whatswebscanner;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the lock pattern in the app's shared preferences, so every screen reads the same one and it
 * lasts across restarts.
 */
public class PasswordStore {
    private static final String KEY = "password";
    private final SharedPreferences preferences;

    public PasswordStore(Context context) {
        preferences = context.getSharedPreferences("PasswordStore", Context.MODE_PRIVATE);
    }

    // null while no pattern is stored
    public String getPassword() {
        return preferences.getString(KEY, null);
    }

    public void setPassword(String password) {
        preferences.edit().putString(KEY, password).apply();
    }

    // replaces the stored pattern with a new one
    public void setNewPassword(String password) {
        setPassword(password);
    }
}
