/*
 * Callbacks through which GuessPresenter delivers the guess lists, one method for each list type
 * 1, 2 and 3.
 */
package com.ixrotra.movie44.ui.mime.guess;

import com.viterbi.common.base.BaseView;
import com.ixrotra.movie44.entitys.GuessEntity;

import java.util.List;

public interface GuessView extends BaseView {
    void onList1Data(List<GuessEntity> guessEntityList);
    void onList2Data(List<GuessEntity> guessEntityList);
    void onList3Data(List<GuessEntity> guessEntityList);
}
