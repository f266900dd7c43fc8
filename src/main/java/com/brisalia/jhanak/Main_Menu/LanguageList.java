/*
 * Plain holder for one entry of either the language list or the category list, with every field a
 * String. The @SerializedName keys let Gson map JSON fields onto it, while the activities shown
 * fill it by hand through the setters. Any field a list does not set stays null.
 */
package com.brisalia.jhanak.Main_Menu;

import com.google.gson.annotations.SerializedName;

public class LanguageList {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideo_category() {
        return video_category;
    }

    public void setVideo_category(String video_category) {
        this.video_category = video_category;
    }

    /**
     * video_category is the text Ad_cat displays, and the category parser copies section_name into
     * it.
     */
    @SerializedName("video_category")
    private String video_category;

    @SerializedName("section_name")
    private String section_name;

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    /**
     * lang_id is the value both pickers return as ID.
     */
    @SerializedName("lang_id")
    private String mLangId;

    @SerializedName("language_name")
    private String mLanguageName;

    public String getLangId() {
        return mLangId;
    }

    public void setLangId(String langId) {
        mLangId = langId;
    }

    public String getLanguageName() {
        return mLanguageName;
    }

    public void setLanguageName(String languageName) {
        mLanguageName = languageName;
    }

}
