package com.brisalia.jhanak.Main_Menu;

import static com.brisalia.jhanak.Main_Menu.LanguagePickerTest.awaitRows;
import static com.brisalia.jhanak.Main_Menu.LanguagePickerTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.brisalia.jhanak.R;

import api.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryPickerTest {
    ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheSectionsAndReturnsThePick() throws Exception {
        MainMenuActivity menu = buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(R.id.btn_category).performClick();
        Intent request = shadowOf(menu).getNextStartedActivity();
        Act_category picker = buildActivity(Act_category.class, request).setup().get();
        RecyclerView list = awaitRows(picker, 3);
        assertEquals("Trending", text(list, 0));
        assertEquals("Comedy", text(list, 1));
        assertEquals("Music", text(list, 2));

        list.getChildAt(2).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(3, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("3", result.getStringExtra("ID"));
        assertEquals("Music", result.getStringExtra("NAME"));
        shadowOf(menu).receiveResult(request, 3, result);
        assertEquals("Music", ((Button) menu.findViewById(R.id.btn_category)).getText().toString());

        Act_category header = buildActivity(Act_category.class, request).setup().get();
        header.findViewById(R.id.tv_items).performClick();
        assertTrue(header.isFinishing());
        assertEquals(3, shadowOf(header).getResultCode());
        assertEquals("", shadowOf(header).getResultIntent().getStringExtra("ID"));
        assertEquals("All", shadowOf(header).getResultIntent().getStringExtra("NAME"));
    }

    @Test
    public void acceptsTheCodeAsANumberAndEmptiesTheListOnTextThatIsNotJson() throws Exception {
        // The menu sets the preferences that the picker reads, as at the app's start.
        buildActivity(MainMenuActivity.class).setup();
        Act_category picker = buildActivity(Act_category.class).setup().get();
        awaitRows(picker, 3);
        picker.Parse_data2("{\"code\":200,\"msg\":[{\"lang_id\":\"9\",\"section_name\":\"News\"}]}");
        assertEquals(1, picker.ad_cat.getItemCount());
        assertEquals("News", picker.languageLists.get(0).getVideo_category());
        picker.Parse_data2("com.android.volley.NoConnectionError");
        assertEquals(0, picker.ad_cat.getItemCount());
    }
}
