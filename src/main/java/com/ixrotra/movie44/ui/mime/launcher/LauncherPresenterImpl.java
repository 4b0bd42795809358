/*
 * Launcher presenter whose initData loads nothing and calls the view's toMain at once.
 */
package com.ixrotra.movie44.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public class LauncherPresenterImpl extends BasePresenter<LauncherView> implements LauncherPresenter {
    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void initData() {
        view.toMain();
    }
}
