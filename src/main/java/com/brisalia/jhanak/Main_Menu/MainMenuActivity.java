/*
 * Serves as the launcher: onCreate stores the app's SharedPreferences in Variables for the pickers
 * to read, adds BlankFragment to R.id.container once, and wires the two buttons to start
 * Act_languages and Act_category for a result. Each button then shows the NAME extra its picker
 * returns.
 */
package com.brisalia.jhanak.Main_Menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.brisalia.jhanak.R;
import com.brisalia.jhanak.SimpleClasses.Variables;

/**
 * The launcher: shows BlankFragment and opens the language and category pickers, then shows the
 * name each one returns on its own control.
 */
public class MainMenuActivity extends AppCompatActivity {
    // Logged by the pickers. No push service runs here, so it stays empty.
    public static String token = "";
    /**
     * The buttons also display the last pick, so their text changes with each returned result.
     */
    Button btn_language;
    Button btn_category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        // Must run before either picker opens, since the pickers read Variables.sharedPreferences;
        // the field is static, so it holds whatever this activity set last and stays null if the
        // menu never started.
        Variables.sharedPreferences = getSharedPreferences(Variables.pref_name, MODE_PRIVATE);
        // A recreated activity, for example after rotation, gets its fragment back from the saved
        // state, so adding another here would stack a second BlankFragment in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new BlankFragment()).commit();
        }

        btn_language = findViewById(R.id.btn_language);
        btn_category = findViewById(R.id.btn_category);
        btn_language.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MainMenuActivity.this, Act_languages.class), 2);
            }
        });
        btn_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MainMenuActivity.this, Act_category.class), 3);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers return ID and NAME; only the result code tells them apart. Back returns
        // RESULT_CANCELED and changes nothing.
        if (resultCode == 2) {
            btn_language.setText(data.getStringExtra("NAME"));
        } else if (resultCode == 3) {
            btn_category.setText(data.getStringExtra("NAME"));
        }
    }
}
