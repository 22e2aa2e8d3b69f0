/*
 * Plain holder for one video's ID, title, file path, duration and size.
 */
package com.lm.gaoyi.main.im.util.domain;

public class VideoEntity {
    public int ID;
    public String title;
    public String filePath;
    public int duration;
    public int size;
}
