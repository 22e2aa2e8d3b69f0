// Stand-in for the Aliyun player SDK (video renderer): a player error; this player reports none.
package com.aliyun.player.bean;

public class ErrorInfo {
    private ErrorCode code;

    public ErrorCode getCode() {
        return code;
    }
}
