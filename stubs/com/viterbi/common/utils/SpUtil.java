// Stand-in for the maker's library, which no registry serves.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("vtb", Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed(Context context) {
        return sp(context).getBoolean("privacy_agreed", false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        sp(context).edit().putBoolean("privacy_agreed", agreed).apply();
    }
}
