// Stand-in for EaseUI's EaseUser (chat contact): keeps the user name it is made with.
package com.hyphenate.easeui.domain;

public class EaseUser {

    private final String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
