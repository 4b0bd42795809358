/*
 * Looks up the launcher layout's container and masker views once so callers can use them as
 * fields; either is null if the root lacks that id.
 */
package com.ixrotra.movie44.databinding;

import android.view.View;
import android.widget.FrameLayout;

import haoju.ysbfqvtb.iopffl.R;

// Written by hand, as data binding would generate it, from activity_launcher.xml.
public final class ActivityLauncherBinding {
    public final FrameLayout container;
    public final View masker;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}
