/*
 * A plain holder: each field starts at null, 0 or false and changes only through its setter, so a
 * receiver that reads a field the sender never set gets that default. Nothing validates the fields
 * or links them to one another, and the getters return exactly what was set.
 */
package com.lm.gaoyi.bean;

/**
 * EventBus message between screens: each sender sets only the fields its receivers read.
 */
public class MyEvent {
    private String address;
    /**
     * answer and state default to false, so a receiver cannot tell an explicit false from an event
     * that never set them.
     */
    private boolean answer;
    private String bankId;
    private String bankName;
    /**
     * categoryId, courseId and mainId read 0 when unset, which a receiver cannot tell apart from a
     * real id of 0.
     */
    private int categoryId;
    private int courseId;
    private String courseName;
    private String image;
    private int mainId;
    /**
     * message is a number, not text; its meaning is whatever the sender and its receivers agree
     * on.
     */
    private int message;
    private String name;
    /**
     * open, pay and write are plain ints with no range enforced here, so a receiver must compare
     * them with the values its sender uses.
     */
    private int open;
    private int pay;
    private String phone;
    private int popularity;
    private boolean state;
    private String userName;
    /**
     * videoId and the other video fields are Strings while courseId and mainId are ints, so a
     * numeric video id has to be passed as text.
     */
    private String videoId;
    private String videoImage;
    private String videoName;
    private String videoUrl;
    private String workYear;
    private int write;
    private String zxPhone;

    /**
     * Getters and setters only copy the reference or value; a String set here and then edited by
     * nobody is returned unchanged.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAnswer() {
        return answer;
    }

    public void setAnswer(boolean answer) {
        this.answer = answer;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getMainId() {
        return mainId;
    }

    public void setMainId(int mainId) {
        this.mainId = mainId;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOpen() {
        return open;
    }

    public void setOpen(int open) {
        this.open = open;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public int getWrite() {
        return write;
    }

    public void setWrite(int write) {
        this.write = write;
    }

    public String getZxPhone() {
        return zxPhone;
    }

    public void setZxPhone(String zxPhone) {
        this.zxPhone = zxPhone;
    }
}
