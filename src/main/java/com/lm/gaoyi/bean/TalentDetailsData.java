/*
 * Gathers in one record of private fields the values named for education, certificate and
 * employment entries. Each field has a plain setter and getter that only store and return it. A
 * given instance may therefore have only some fields filled while the rest stay null or 0.
 */
package com.lm.gaoyi.bean;

public class TalentDetailsData {

    /**
     * id and memberId are strings, while educationCategoryId, status and date are ints that read 0
     * until set.
     */
    private String id;
    private String createTime;
    private String startDate;
    private int educationCategoryId;
    private int status;
    private String speciality;
    private String name;
    private String endDate;
    private String education;
    private String memberId;
    private String certificateNumber;
    private String imageUrl;
    private String certificateName;
    private String dimissionReason;
    private String dimissionDate;
    private String industryName;
    /**
     * salary is held as a string, so no numeric range or unit is enforced here.
     */
    private String salary;
    /**
     * date is the only int among the date fields. startDate, endDate, entryDate and dimissionDate
     * are strings, so no setter parses or formats them, and callers must agree on their text
     * format.
     */
    private int date;
    private String entryDate;
    private String companyName;
    private String positionName;

    /**
     * Each field ending in 1 is its own value beside the field with the same base name.
     * setStartDate leaves startDate1 untouched and the reverse, so code that keeps both must set
     * both.
     */
    private String dimissionDate1;
    private String entryDate1;
    private String startDate1;
    private String endDate1;

    public String getDimissionDate1() {
        return dimissionDate1;
    }

    public void setDimissionDate1(String dimissionDate1) {
        this.dimissionDate1 = dimissionDate1;
    }

    public String getEntryDate1() {
        return entryDate1;
    }

    public void setEntryDate1(String entryDate1) {
        this.entryDate1 = entryDate1;
    }

    public String getStartDate1() {
        return startDate1;
    }

    public void setStartDate1(String startDate1) {
        this.startDate1 = startDate1;
    }

    public String getEndDate1() {
        return endDate1;
    }

    public void setEndDate1(String endDate1) {
        this.endDate1 = endDate1;
    }

    /**
     * Setters accept null and any text, store it unchanged and run no check, so the record holds
     * exactly what the last caller passed.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEducationCategoryId(int educationCategoryId) {
        this.educationCategoryId = educationCategoryId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    /**
     * Getters have no fallback: an unset string field returns null, not an empty string.
     */
    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getEducationCategoryId() {
        return educationCategoryId;
    }

    public int getStatus() {
        return status;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getName() {
        return name;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEducation() {
        return education;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setDimissionReason(String dimissionReason) {
        this.dimissionReason = dimissionReason;
    }

    public void setDimissionDate(String dimissionDate) {
        this.dimissionDate = dimissionDate;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getDimissionReason() {
        return dimissionReason;
    }

    public String getDimissionDate() {
        return dimissionDate;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getSalary() {
        return salary;
    }

    public int getDate() {
        return date;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPositionName() {
        return positionName;
    }
}
