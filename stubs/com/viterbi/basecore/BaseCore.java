// Plain stand-in for the maker's ad and splash SDK: no ads; the splash is a solid colour for two seconds.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class BaseCore {
    private static final BaseCore instance = new BaseCore();
    private boolean showing;

    public interface InitCallback { void onComplete(); }

    public interface SplashCallback { void onFinish(); }

    public static BaseCore getInstance() {
        return instance;
    }

    public void init(Context context, String channel, InitCallback callback) {
        callback.onComplete();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        View splash = new View(activity);
        splash.setBackgroundColor(Color.DKGRAY);
        container.addView(splash);
        showing = true;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            showing = false;
            container.removeView(splash);
            callback.onFinish();
        }, 2000);
    }

    public boolean shouldInterceptTouch() {
        return showing;
    }
}
