/*
 * View contract for the launch screen. toMain begins the move from the launch screen to the main
 * screen.
 */
package com.ixrotra.movie44.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
