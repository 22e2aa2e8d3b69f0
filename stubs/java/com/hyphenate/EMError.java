// Stand-in for the Hyphenate chat SDK (chat sign-in): the error codes the app checks.
package com.hyphenate;

public class EMError {
    /** The account was removed on the server. */
    public static final int USER_REMOVED = 207;
    /** The same account signed in on another device. */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
}
