// Stand-in for the maker's library, which no registry serves.
package com.viterbi.common.net;

import com.viterbi.common.error.ApiError;

public abstract class BaseObserver {
    public abstract void onSuccess(Object result);

    public void onError(ApiError error) {
    }
}
