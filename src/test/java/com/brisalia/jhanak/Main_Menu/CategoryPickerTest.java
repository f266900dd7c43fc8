/*
 * Runs the category picker against a local ApiServer that is started before and stopped after each
 * test, reusing the helpers in LanguagePickerTest. One test walks the menu round trip, and the
 * other feeds replies to Parse_data directly.
 */
package com.brisalia.jhanak.Main_Menu;

import static com.brisalia.jhanak.Main_Menu.LanguagePickerTest.awaitRows;
import static com.brisalia.jhanak.Main_Menu.LanguagePickerTest.pickThroughTheMenu;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;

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
        // Row index 2 is Music, whose id in the server data is "3"; result code 3 is the one
        // MainMenuActivity maps to the category button.
        pickThroughTheMenu(R.id.btn_category, Act_category.class, 3, new String[] {"Trending", "Comedy", "Music"}, 2, "3");
    }

    @Test
    public void acceptsTheCodeAsANumberAndEmptiesTheListOnTextThatIsNotJson() throws Exception {
        // The menu sets the preferences that the picker reads, as at the app's start.
        buildActivity(MainMenuActivity.class).setup();
        Act_category picker = buildActivity(Act_category.class).setup().get();
        // Waiting for the server's rows first keeps its late reply from refilling the list after
        // the direct Parse_data calls below.
        awaitRows(picker, 3);
        picker.Parse_data("{\"code\":200,\"msg\":[{\"lang_id\":\"9\",\"section_name\":\"News\"}]}");
        assertEquals(1, picker.ad_cat.getItemCount());
        assertEquals("News", picker.categoryLists.get(0).getVideo_category());
        // This is the kind of text ApiRequest passes on when a request fails.
        picker.Parse_data("com.android.volley.NoConnectionError");
        assertEquals(0, picker.ad_cat.getItemCount());
    }
}
