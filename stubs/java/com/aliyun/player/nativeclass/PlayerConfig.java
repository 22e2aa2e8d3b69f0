// Stand-in for the Aliyun player SDK (video renderer): the player settings the app writes.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public String mReferrer;
    public int mMaxDelayTime;
    public boolean mEnableSEI;
}
