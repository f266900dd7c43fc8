/*
 * Tests the language picker against a local ApiServer and holds helpers that CategoryPickerTest
 * shares. awaitRows waits for the list to fill, pickThroughTheMenu drives the full round trip from
 * menu to picker and back, and assertResult checks what a finished picker hands back. The server
 * restarts around each test, so each test gets fresh rows.
 */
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
        // 100 rounds of 50 ms give the five seconds. The sleep lets Volley's own threads finish
        // the request, and idle runs the reply callback they post to the main looper, which
        // Robolectric otherwise holds back.
        for (int i = 0; i < 100 && list.getChildCount() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails both when too few rows arrive and when more than count are shown.
        assertEquals(count, list.getChildCount());
        return list;
    }

    static String text(RecyclerView list, int row) {
        // Assumes each row's root view is a TextView.
        return ((TextView) list.getChildAt(row)).getText().toString();
    }

    /**
     * Opens the picker from the menu as a tap does, checks that its rows show names, taps the row
     * at index row, which must finish with code and that row's id and name, shown then by the
     * control; then taps the All header in a new picker.
     */
    static void pickThroughTheMenu(int control, Class<? extends Activity> type, int code, String[] names, int row, String id)
            throws InterruptedException {
        MainMenuActivity menu = buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(control).performClick();
        // Robolectric records the Intent instead of starting the picker; the same Intent then
        // builds the picker and later pairs its result with this request.
        Intent request = shadowOf(menu).getNextStartedActivity();
        Activity picker = buildActivity(type, request).setup().get();
        RecyclerView list = awaitRows(picker, names.length);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(list, i));
        }

        list.getChildAt(row).performClick();
        assertResult(picker, code, id, names[row]);
        // Hands the picker's result back to the menu as the framework would, which runs
        // MainMenuActivity.onActivityResult.
        shadowOf(menu).receiveResult(request, code, shadowOf(picker).getResultIntent());
        assertEquals(names[row], ((Button) menu.findViewById(control)).getText().toString());

        // A fresh picker is needed because the first one has finished; tapping its tv_items header
        // must return an empty id and the name All.
        Activity header = buildActivity(type, request).setup().get();
        header.findViewById(R.id.tv_items).performClick();
        assertResult(header, code, "", "All");
    }

    static void assertResult(Activity picker, int code, String id, String name) {
        assertTrue(picker.isFinishing());
        assertEquals(code, shadowOf(picker).getResultCode());
        assertEquals(id, shadowOf(picker).getResultIntent().getStringExtra("ID"));
        assertEquals(name, shadowOf(picker).getResultIntent().getStringExtra("NAME"));
    }

    @Test
    public void listsTheLanguagesAndReturnsThePick() throws Exception {
        // Index 1 is English, whose id in the server data is "2".
        pickThroughTheMenu(R.id.btn_language, Act_languages.class, 2, new String[] {"Hindi", "English", "Punjabi"}, 1, "2");
    }

    @Test
    public void replyWithoutRowsShowsItsMessageAndEmptiesTheList() throws Exception {
        // The menu sets the preferences that the picker reads, as at the app's start.
        buildActivity(MainMenuActivity.class).setup();
        Act_languages picker = buildActivity(Act_languages.class).setup().get();
        awaitRows(picker, 3);
        // Here code is the string "201" and msg is text rather than an array; the picker toasts
        // the text and clears its rows.
        picker.Parse_data("{\"code\":\"201\",\"msg\":\"No languages\"}");
        assertEquals("No languages", ShadowToast.getTextOfLatestToast());
        assertEquals(0, picker.ad_language.getItemCount());
    }
}
