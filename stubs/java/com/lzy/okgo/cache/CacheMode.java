// Stand-in for OkGo's cache modes: DEFAULT follows plain HTTP, nothing is cached by the library.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT
}
