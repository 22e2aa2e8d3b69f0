// Stand-in for the UMeng share SDK (share service): looks of the share board; the plain board has no indicator.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public void setIndicatorVisibility(boolean visible) {
    }
}
