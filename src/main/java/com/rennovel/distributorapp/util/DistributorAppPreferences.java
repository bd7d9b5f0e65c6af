/*
 * Keeps the login values under three fixed keys in one app-private preferences file. Each setter
 * writes its key alone with apply(), which updates memory at once and writes to disk in the
 * background, so a getter called right afterwards sees the new value.
 */
package com.rennovel.distributorapp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's token, name and type, kept in SharedPreferences. A value never stored reads
 * as an empty string, which is what callers take for "not logged in".
 */
public class DistributorAppPreferences {
    private static final String PREFERENCES_NAME = "distributor_app_preferences";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_USER_TYPE = "user_type";

    private final SharedPreferences sharedPreferences;

    public DistributorAppPreferences(Context context) {
        // Preferences opened by the same name share one store within the process, so values
        // written through one instance are read by all.
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return sharedPreferences.getString(KEY_TOKEN, "");
    }

    public void setToken(String token) {
        sharedPreferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getUserName() {
        return sharedPreferences.getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        sharedPreferences.edit().putString(KEY_USER_NAME, userName).apply();
    }

    public String getUserType() {
        return sharedPreferences.getString(KEY_USER_TYPE, "");
    }

    public void setUserType(String userType) {
        sharedPreferences.edit().putString(KEY_USER_TYPE, userType).apply();
    }

    public void clearLoginData() {
        // One edit removes all three keys and applies them together, so no reader sees a token
        // without its user name and type. Afterwards the getters fall back to their defaults.
        sharedPreferences.edit().remove(KEY_TOKEN).remove(KEY_USER_NAME).remove(KEY_USER_TYPE).apply();
    }
}
