/*
 * Holds app-wide constants and the shared preferences handle as static fields.
 */
package com.brisalia.jhanak.SimpleClasses;

import android.content.SharedPreferences;

public class Variables {
    public static final String tag = "jhanak";

    public static final String pref_name = "pref_name";
    // Preferences key of the user's id. Nothing here signs in, so the pickers send "0".
    public static final String u_id = "u_id";
    /**
     * Set in MainMenuActivity.onCreate and null until then.
     */
    public static SharedPreferences sharedPreferences;

    public static final String base_url = "http://localhost:8080/";
    /**
     * The path after base_url names the endpoint; ApiServer, on the same localhost:8080, looks up
     * its rows by this name in data.json.
     */
    public static final String languagesList = base_url + "languagesList";
    public static final String all_discovery_sections = base_url + "all_discovery_sections";
}
