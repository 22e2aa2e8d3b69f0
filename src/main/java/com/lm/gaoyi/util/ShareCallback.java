/*
 * Listener for the start of a share and for its success or failure, with the outcomes carrying a
 * message.
 */
package com.lm.gaoyi.util;

public interface ShareCallback {
    void onShareStart();

    void onShareSuccess(String message);

    void onShareError(String message);
}
