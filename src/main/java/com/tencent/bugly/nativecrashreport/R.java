package com.tencent.bugly.nativecrashreport;

public final class R {
    public final static class string {
        public final static int app_name = 2131689732;
    }
}
