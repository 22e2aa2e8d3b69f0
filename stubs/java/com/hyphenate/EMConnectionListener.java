// Stand-in for the Hyphenate chat SDK (chat sign-in): told when the chat link goes up or down.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
