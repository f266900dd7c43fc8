/*
 * Fragment whose whole view is a single TextView showing the hello_blank_fragment string, built in
 * code rather than inflated from a layout.
 */
package com.brisalia.jhanak.Main_Menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisalia.jhanak.Main_Menu.RelateToFragment_OnBack.RootFragment;
import com.brisalia.jhanak.R;

public class BlankFragment extends RootFragment {

    public BlankFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the host activity as context; the inflater and container are not used.
        TextView text=new TextView(getActivity());
        text.setText(R.string.hello_blank_fragment);
        return text;
    }



}
