// Stand-in for the Aliyun player view (video renderer): the default play address the app reads and sets.
package com.aliyun.vodplayerview.constants;

public class PlayParameter {
    public static String PLAY_PARAM_URL = "";
}
