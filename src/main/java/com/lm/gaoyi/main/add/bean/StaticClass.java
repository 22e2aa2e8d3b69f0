/*
 * Integer codes shared across screens; FaceActivity tags its post-login event with
 * LOGIN_FACE_STATE.
 */
package com.lm.gaoyi.main.add.bean;

public class StaticClass {

    public static final int LOGIN_FACE_STATE = 2000;

    public static final int BUY_CLASS_STATE = 3000;

    public static final int BUY_APY_STATE = 4000;

    public static final int EVENT_BUS_GET_USER_UP = 1000;

}
