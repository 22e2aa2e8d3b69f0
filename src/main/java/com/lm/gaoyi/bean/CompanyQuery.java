/*
 * Carries one record of values in private fields, each with one setter and one getter that only
 * store and return it. Nothing is computed, checked or kept in step, so an instance can be filled
 * in any order and only partly. Several values come as a text field beside a numeric one, and the
 * area values come in three numbered levels, each with both a name and an id.
 */
package com.lm.gaoyi.bean;

public class CompanyQuery {

    /**
     * Reference fields start as null and stay null until set, so callers reading a partly filled
     * record must handle null.
     */
    private String position;
    private String createTime;
    private String scale;
    private String logoImage;
    private String jobs;
    /**
     * memberAnonymity is an int here, while the similarly named anonymity in BaseEvent is a
     * String, so values can't be copied between them without conversion; it reads 0 when never
     * set.
     */
    private int memberAnonymity;
    private String type;
    /**
     * id and memberId are strings while typeCategoryId, scaleCategoryId and the area ids are ints,
     * so a caller comparing or copying ids must convert between the two forms.
     */
    private String id;
    private String memberRealName;
    /**
     * The area names are declared out of order (2, 3, then 1 further down), and each level's name
     * and id are separate fields. Setting a name never updates the id with the same number, or the
     * other way round.
     */
    private String areaCategoryName2;
    private String areaCategoryName3;
    private String businessLicense;
    private String areaCategoryName1;
    private String name;
    private int typeCategoryId;
    /**
     * longitude and latitude are doubles that default to 0.0, so an unset position reads as 0.0,
     * 0.0 and can't be told apart from a stored point at that spot.
     */
    private double longitude;
    private int scaleCategoryId;
    private int status;
    private int areaCategoryId2;
    private int areaCategoryId3;
    private int areaCategoryId1;
    /**
     * jobNumber is an int kept apart from the jobs string, and neither setter touches the other,
     * so callers that need both to agree must set both.
     */
    private int jobNumber;
    private String presentation;
    private String address;
    private String headImage;
    private String positionImage;
    private String memberId;
    private double latitude;

    /**
     * Setters store the argument as given, null included, and return nothing, so they can't be
     * chained.
     */
    public void setPosition(String position) {
        this.position = position;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public void setJobs(String jobs) {
        this.jobs = jobs;
    }

    public void setMemberAnonymity(int memberAnonymity) {
        this.memberAnonymity = memberAnonymity;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberRealName(String memberRealName) {
        this.memberRealName = memberRealName;
    }

    public void setAreaCategoryName2(String areaCategoryName2) {
        this.areaCategoryName2 = areaCategoryName2;
    }

    public void setAreaCategoryName3(String areaCategoryName3) {
        this.areaCategoryName3 = areaCategoryName3;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setAreaCategoryName1(String areaCategoryName1) {
        this.areaCategoryName1 = areaCategoryName1;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeCategoryId(int typeCategoryId) {
        this.typeCategoryId = typeCategoryId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setScaleCategoryId(int scaleCategoryId) {
        this.scaleCategoryId = scaleCategoryId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAreaCategoryId2(int areaCategoryId2) {
        this.areaCategoryId2 = areaCategoryId2;
    }

    public void setAreaCategoryId3(int areaCategoryId3) {
        this.areaCategoryId3 = areaCategoryId3;
    }

    public void setAreaCategoryId1(int areaCategoryId1) {
        this.areaCategoryId1 = areaCategoryId1;
    }

    public void setJobNumber(int jobNumber) {
        this.jobNumber = jobNumber;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setPositionImage(String positionImage) {
        this.positionImage = positionImage;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Getters return the stored value directly; for the string fields that is the same reference
     * the setter received.
     */
    public String getPosition() {
        return position;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getScale() {
        return scale;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getJobs() {
        return jobs;
    }

    public int getMemberAnonymity() {
        return memberAnonymity;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getMemberRealName() {
        return memberRealName;
    }

    public String getAreaCategoryName2() {
        return areaCategoryName2;
    }

    public String getAreaCategoryName3() {
        return areaCategoryName3;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getAreaCategoryName1() {
        return areaCategoryName1;
    }

    public String getName() {
        return name;
    }

    public int getTypeCategoryId() {
        return typeCategoryId;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getScaleCategoryId() {
        return scaleCategoryId;
    }

    public int getStatus() {
        return status;
    }

    public int getAreaCategoryId2() {
        return areaCategoryId2;
    }

    public int getAreaCategoryId3() {
        return areaCategoryId3;
    }

    public int getAreaCategoryId1() {
        return areaCategoryId1;
    }

    public int getJobNumber() {
        return jobNumber;
    }

    public String getPresentation() {
        return presentation;
    }

    public String getAddress() {
        return address;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getPositionImage() {
        return positionImage;
    }

    public String getMemberId() {
        return memberId;
    }

    public double getLatitude() {
        return latitude;
    }
}
