package com.brisalia.jhanak.Main_Menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisalia.jhanak.R;

import api.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run until the picker's list shows count rows, or five seconds pass. */
    static RecyclerView awaitRows(Activity picker, int count) throws InterruptedException {
        RecyclerView list = picker.findViewById(R.id.rv_stores_list);
        for (int i = 0; i < 100 && list.getChildCount() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getChildCount());
        return list;
    }

    static String text(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row)).getText().toString();
    }

    @Test
    public void listsTheLanguagesAndReturnsThePick() throws Exception {
        MainMenuActivity menu = buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.btn_language).performClick();
        Intent request = shadowOf(menu).getNextStartedActivity();
        Act_languages picker = buildActivity(Act_languages.class, request).setup().get();
        RecyclerView list = awaitRows(picker, 3);
        assertEquals("Hindi", text(list, 0));
        assertEquals("English", text(list, 1));
        assertEquals("Punjabi", text(list, 2));

        list.getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(2, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("2", result.getStringExtra("ID"));
        assertEquals("English", result.getStringExtra("NAME"));
        shadowOf(menu).receiveResult(request, 2, result);
        assertEquals("English", ((Button) menu.findViewById(R.id.btn_language)).getText().toString());

        Act_languages header = buildActivity(Act_languages.class, request).setup().get();
        header.findViewById(R.id.tv_items).performClick();
        assertTrue(header.isFinishing());
        assertEquals(2, shadowOf(header).getResultCode());
        assertEquals("", shadowOf(header).getResultIntent().getStringExtra("ID"));
        assertEquals("All", shadowOf(header).getResultIntent().getStringExtra("NAME"));
    }

    @Test
    public void replyWithoutRowsShowsItsMessageAndEmptiesTheList() throws Exception {
        // The menu sets the preferences that the picker reads, as at the app's start.
        buildActivity(MainMenuActivity.class).setup();
        Act_languages picker = buildActivity(Act_languages.class).setup().get();
        awaitRows(picker, 3);
        picker.Parse_data2("{\"code\":\"201\",\"msg\":\"No languages\"}");
        assertEquals("No languages", ShadowToast.getTextOfLatestToast());
        assertEquals(0, picker.ad_language.getItemCount());
    }
}
