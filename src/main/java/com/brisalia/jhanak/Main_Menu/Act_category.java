/*
 * Shows a vertical list of categories fetched from the server and hands the chosen one back to the
 * launching activity as a result. onCreate builds the list and adapter over the shared
 * categoryLists, then starts the request. The response is routed through Parse_data, which refills
 * that same list and notifies the adapter. Tapping a row or the separate tv_items view finishes
 * the activity with result code 3, carrying ID and NAME extras.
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

public class Act_category extends AppCompatActivity {
    RecyclerView rv_stores_list;
    ArrayList<LanguageList> categoryLists = new ArrayList<>();
    TextView tv_lang;
    TextView tv_items;
    Ad_cat ad_cat;
    Boolean isSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lang_content);
        tv_lang = findViewById(R.id.tv_lang);
        tv_items = findViewById(R.id.tv_items);
        tv_lang.setText("Categories");

        rv_stores_list = findViewById(R.id.rv_stores_list);
        rv_stores_list.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_stores_list.setLayoutManager(layoutManager);
        // The click callback receives the adapter's list and the position bound for the row. ID
        // comes from that entry's lang_id and NAME from its section_name.
        ad_cat = new Ad_cat(this, categoryLists, new Ad_cat.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, ArrayList<LanguageList> items) {
                Intent intent = new Intent();
                intent.putExtra("ID", items.get(pos).getLangId());
                intent.putExtra("NAME", items.get(pos).getSection_name());
                // Result code 3 sets this screen apart from the language picker, which returns 2
                // with the same extra keys.
                setResult(3, intent);
                finish();
            }
        });
        rv_stores_list.setAdapter(ad_cat);
        tv_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Chooses no single category: ID is the empty string and NAME is All, under the
                // same result code 3.
                intent.putExtra("ID", "");
                intent.putExtra("NAME", "All");
                setResult(3, intent);
                finish();
            }
        });
        Call_Api_For_get_AllCategories();
    }

    private void Call_Api_For_get_AllCategories() {
        // Writes the static token from MainMenuActivity to the debug log before the request is
        // made.
        Log.d(Variables.tag, MainMenuActivity.token);
        JSONObject parameters = new JSONObject();
        try {
            // The user id is read from shared preferences and falls back to "0" when nothing is
            // stored under Variables.u_id.
            parameters.put("fb_id", Variables.sharedPreferences.getString(Variables.u_id, "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRequest.Call_Api(this, Variables.all_discovery_sections, parameters, new Callback() {
            @Override
            public void Responce(String resp) {
                Parse_data(resp);
            }
        });
    }

    public void Parse_data(String resp) {
        // Clearing comes before the code check, so a response whose code is not 200, or that fails
        // to parse, leaves the list empty.
        categoryLists.clear();
        try {
            JSONObject main_obj = new JSONObject(resp);
            // code is compared as a string. optString gives an empty string when the key is
            // missing, which falls through to the toast branch.
            if (main_obj.optString("code").equals("200")) {
                JSONArray msg_arry = main_obj.getJSONArray("msg");
                for (int i = 0; i < msg_arry.length(); i++) {
                    LanguageList item = new LanguageList();
                    JSONObject jobj = msg_arry.optJSONObject(i);
                            // optString yields an empty string for any missing field, so an entry
                            // without lang_id or section_name is still added.
                            String langId = jobj.optString("lang_id");
                            String sectionName = jobj.optString("section_name");


                    item.setLangId(langId);
                    item.setSection_name(sectionName);
                    // The name is stored twice because Ad_cat displays video_category while the
                    // click result reads section_name, so both must hold the same value.
                    item.setVideo_category(sectionName);
                    categoryLists.add(item);
                }
                if (ad_cat != null) {
                    ad_cat.notifyDataSetChanged();
                }
            } else {
                // On failure, msg is read as plain text and shown in a short toast instead of
                // being parsed as an array.
                Toast.makeText(this, "" + main_obj.optString("msg"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
