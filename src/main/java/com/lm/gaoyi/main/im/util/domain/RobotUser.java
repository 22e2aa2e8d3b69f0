/*
 * An EaseUser whose username is lowercased before it reaches the superclass.
 */
package com.lm.gaoyi.main.im.util.domain;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
