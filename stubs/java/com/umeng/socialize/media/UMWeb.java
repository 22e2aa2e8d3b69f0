// Stand-in for the UMeng share SDK (share service): a link to share; kept for the share board, sent nowhere.
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Ignored here, as is the thumb; the library shares both.
     */
    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
