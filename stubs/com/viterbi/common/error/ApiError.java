// Stand-in for the maker's library, which no registry serves.
package com.viterbi.common.error;

public class ApiError extends Exception {
    public ApiError(String message) {
        super(message);
    }
}
