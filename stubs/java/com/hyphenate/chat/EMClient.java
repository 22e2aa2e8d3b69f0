// Stand-in for the Hyphenate chat SDK (chat sign-in): keeps who is signed in; there is no chat server.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.ArrayList;
import java.util.List;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private String currentUser;
    private final List<EMConnectionListener> connectionListeners = new ArrayList<>();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Signs in any non-empty user name and answers at once. */
    public void login(String userName, String password, EMCallBack callBack) {
        if (userName == null || userName.isEmpty()) {
            callBack.onError(1, "user name is empty");
            return;
        }
        // The password is never checked and no connection listener is ever called here; the
        // Hyphenate SDK signs in through its server and tells those listeners when the link goes
        // up or down.
        currentUser = userName;
        callBack.onSuccess();
    }

    public void logout(boolean unbindToken, EMCallBack callBack) {
        currentUser = null;
        callBack.onSuccess();
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** The signed-in chat user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }
}
