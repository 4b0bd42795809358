// Stand-in for the maker's library, which no registry serves.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
