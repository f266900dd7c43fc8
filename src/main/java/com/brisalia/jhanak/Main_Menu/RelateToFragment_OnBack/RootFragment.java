package com.brisalia.jhanak.Main_Menu.RelateToFragment_OnBack;

import androidx.fragment.app.Fragment;

/**
 * Base class of the app's fragments.
 */
public class RootFragment extends Fragment {
}
