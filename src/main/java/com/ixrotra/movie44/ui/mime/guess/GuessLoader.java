/*
 * Presenter contract whose single call starts loading the guess lists.
 */
package com.ixrotra.movie44.ui.mime.guess;

import com.viterbi.common.base.IBasePresenter;

public interface GuessLoader extends IBasePresenter {
    void loadGuessData();
}
