// Stand-in for the Hyphenate chat SDK (chat sign-in): the answer to login and logout.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
