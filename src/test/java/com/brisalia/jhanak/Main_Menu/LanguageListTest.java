/*
 * Checks with plain JUnit, without the Android runtime, that Gson fills each LanguageList field
 * from its JSON key, including lang_id and language_name, which come back through getLangId and
 * getLanguageName.
 */
package com.brisalia.jhanak.Main_Menu;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class LanguageListTest {

    @Test
    public void gsonFillsTheFieldsUnderTheirSerializedNames() {
        LanguageList item = new Gson().fromJson("{\"id\":\"7\",\"video_category\":\"Comedy\",\"section_name\":\"Funny\","
                + "\"lang_id\":\"2\",\"language_name\":\"English\"}", LanguageList.class);
        assertEquals("7", item.getId());
        assertEquals("Comedy", item.getVideo_category());
        assertEquals("Funny", item.getSection_name());
        assertEquals("2", item.getLangId());
        assertEquals("English", item.getLanguageName());
    }
}
