/*
 * Main screen that shows three lists of guesses, one per TextView, with each item on its own line.
 * onCreate inflates the layout, installs a GuessPresenter that reports back to this activity as
 * its GuessView, and starts loading. The presenter then delivers results through onList1Data to
 * onList3Data and calls hideLoading.
 */
package com.ixrotra.movie44.ui.mime.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.ixrotra.movie44.databinding.ActivityMainBinding;
import com.ixrotra.movie44.entitys.GuessEntity;
import com.ixrotra.movie44.ui.mime.guess.GuessLoader;
import com.ixrotra.movie44.ui.mime.guess.GuessPresenter;
import com.ixrotra.movie44.ui.mime.guess.GuessView;

import java.util.List;

import haoju.ysbfqvtb.iopffl.R;

public class MainActivity extends BaseActivity<ActivityMainBinding, GuessLoader> implements GuessView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list callbacks write through binding, so the layout and binding must exist before
        // the presenter is created and loading starts.
        setDataBindingLayout(R.layout.activity_main);
        createPresenter(new GuessPresenter(this, this));
        presenter.loadGuessData();
    }

    @Override
    public void onList1Data(List<GuessEntity> guessEntityList) {
        // Each entity contributes its title through toString, so the list a1, a2 is shown as
        // "a1\na2", and an empty list clears the text.
        binding.list1.setText(TextUtils.join("\n", guessEntityList));
    }

    @Override
    public void onList2Data(List<GuessEntity> guessEntityList) {
        binding.list2.setText(TextUtils.join("\n", guessEntityList));
    }

    @Override
    public void onList3Data(List<GuessEntity> guessEntityList) {
        binding.list3.setText(TextUtils.join("\n", guessEntityList));
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void initView() {
    }
}
