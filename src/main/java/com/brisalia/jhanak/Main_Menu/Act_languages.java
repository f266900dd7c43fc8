/*
 * Lets the user pick a language from a server-supplied list and returns the choice to the calling
 * activity. onCreate sets up the shared lang_content layout, wires the adapter and the All option,
 * and starts the request. Call_Api_For_get_AllLang passes the response to Parse_data, which
 * rebuilds languageLists. Any choice finishes the activity with result code 2 and ID and NAME
 * extras.
 */
package com.brisalia.jhanak.Main_Menu;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalia.jhanak.R;
import com.brisalia.jhanak.SimpleClasses.ApiRequest;
import com.brisalia.jhanak.SimpleClasses.Callback;
import com.brisalia.jhanak.SimpleClasses.Variables;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Act_languages extends AppCompatActivity {
    RecyclerView rv_stores_list;
    ArrayList<LanguageList> languageLists = new ArrayList<>();
    TextView tv_lang;
    TextView tv_items;
    Ad_language ad_language;
    Boolean isSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lang_content);

        rv_stores_list = findViewById(R.id.rv_stores_list);
        tv_lang = findViewById(R.id.tv_lang);
        tv_items = findViewById(R.id.tv_items);

        // The same layout serves the category picker, so the heading text is set here.
        tv_lang.setText("Languages");

        rv_stores_list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_stores_list.setLayoutManager(layoutManager);


        // The adapter holds languageLists by reference. Parse_data refills that same list and
        // only has to notify the adapter; assigning a new list object would leave the adapter on
        // the old one.
        ad_language = new Ad_language(this, languageLists, new Ad_language.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, ArrayList<LanguageList> items) {
                // pos is the position captured when the row was bound. notifyDataSetChanged
                // rebinds every row, so pos matches the current contents of items.
                String lang_name = items.get(pos).getLanguageName();
                String lang_id = items.get(pos).getLangId();
                Intent intent = new Intent();
                intent.putExtra("ID", lang_id);
                intent.putExtra("NAME", lang_name);
                // Code 2 marks a language result. The category picker uses 3 with the same extra
                // keys, so only the code separates the two.
                setResult(2, intent);
                finish();
            }
        });
        tv_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // An empty ID with NAME All picks no single language, under the same result code
                // 2.
                intent.putExtra("ID", "");
                intent.putExtra("NAME", "All");
                setResult(2, intent);
                finish();
            }
        });
        rv_stores_list.setAdapter(ad_language);


        Call_Api_For_get_AllLang();
    }

    private void Call_Api_For_get_AllLang() {
        Log.d(Variables.tag, MainMenuActivity.token);
        JSONObject parameters = new JSONObject();
        try {
            // fb_id falls back to "0" when no user id is stored in shared preferences.
            parameters.put("fb_id", Variables.sharedPreferences.getString(Variables.u_id, "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Variables.languagesList is the endpoint passed to ApiRequest, and the Callback hands the
        // raw response string to Parse_data.
        ApiRequest.Call_Api(this, Variables.languagesList, parameters, new Callback() {
            @Override
            public void Responce(String resp) {
                Parse_data(resp);
            }
        });
    }

    public void Parse_data(String resp) {
        // The list is cleared before the code check, so a failed or unparsable response leaves no
        // languages.
        languageLists.clear();
        try {
            JSONObject main_obj = new JSONObject(resp);
            if (main_obj.optString("code").equals("200")) {
                // getJSONArray throws if msg is missing or is not an array. The catch below then
                // leaves the list empty.
                JSONArray msg_arry = main_obj.getJSONArray("msg");
                for (int i = 0; i < msg_arry.length(); i++) {
                    LanguageList item = new LanguageList();
                    JSONObject jobj = msg_arry.optJSONObject(i);
                            String langId = jobj.optString("lang_id");
                            // Both fields default to an empty string when absent, so such entries
                            // still appear as rows, blank if language_name is missing.
                            String langName = jobj.optString("language_name");


                    item.setLangId(langId);
                    item.setLanguageName(langName);
                    languageLists.add(item);
                }
                // Only the language id and name are set, so section_name and video_category stay
                // null for these items.
                ad_language.notifyDataSetChanged();
            } else {
                Toast.makeText(this, "" + main_obj.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
