/*
 * Presenter contract for the launch screen. initData is called once the privacy agreement is in
 * place.
 */
package com.ixrotra.movie44.ui.mime.launcher;

import com.viterbi.common.base.IBasePresenter;

public interface LauncherPresenter extends IBasePresenter {
    void initData();
}
