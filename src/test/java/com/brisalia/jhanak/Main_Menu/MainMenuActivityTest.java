/*
 * Drives MainMenuActivity alone under Robolectric, with no server. It checks the fragment's text,
 * that each button starts its own picker, and that results with codes 2 and 3 land on the right
 * button while a cancel leaves both unchanged.
 */
package com.brisalia.jhanak.Main_Menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.brisalia.jhanak.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    @Test
    public void startShowsTheFragmentOpensThePickersAndShowsTheirPicks() {
        MainMenuActivity menu = buildActivity(MainMenuActivity.class).setup().get();
        // Assumes BlankFragment's root view is a TextView.
        TextView fragment = (TextView) menu.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals("Hello blank fragment", fragment.getText().toString());

        menu.findViewById(R.id.btn_language).performClick();
        Intent languages = shadowOf(menu).getNextStartedActivity();
        assertEquals(Act_languages.class.getName(), languages.getComponent().getClassName());
        menu.findViewById(R.id.btn_category).performClick();
        Intent categories = shadowOf(menu).getNextStartedActivity();
        assertEquals(Act_category.class.getName(), categories.getComponent().getClassName());

        // onActivityResult dispatches on the result code, not the request, so the 2 and 3 here
        // choose the buttons.
        shadowOf(menu).receiveResult(languages, 2, new Intent().putExtra("ID", "1").putExtra("NAME", "Hindi"));
        shadowOf(menu).receiveResult(categories, 3, new Intent().putExtra("ID", "2").putExtra("NAME", "Comedy"));
        // Back returns no data and leaves the pick shown.
        shadowOf(menu).receiveResult(languages, Activity.RESULT_CANCELED, null);
        assertEquals("Hindi", ((Button) menu.findViewById(R.id.btn_language)).getText().toString());
        assertEquals("Comedy", ((Button) menu.findViewById(R.id.btn_category)).getText().toString());
    }
}
