/*
 * Looks up the main layout's three TextViews once, and MainActivity writes one list of guesses
 * into each. A field is null if the given root does not contain that id.
 */
package com.ixrotra.movie44.databinding;

import android.view.View;
import android.widget.TextView;

import haoju.ysbfqvtb.iopffl.R;

// Written by hand, as data binding would generate it, from activity_main.xml.
public final class ActivityMainBinding {
    public final TextView list1;
    public final TextView list2;
    public final TextView list3;

    public ActivityMainBinding(View root) {
        list1 = root.findViewById(R.id.list1);
        list2 = root.findViewById(R.id.list2);
        list3 = root.findViewById(R.id.list3);
    }
}
