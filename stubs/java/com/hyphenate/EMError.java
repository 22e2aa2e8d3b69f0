// Stand-in for the Hyphenate chat SDK (chat sign-in): the error code the app checks.
package com.hyphenate;

public class EMError {
    /** The same account signed in on another device (the app also tests 206 directly). */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
}
