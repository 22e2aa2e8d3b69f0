/*
 * Keeps in private fields the same named values as TalentDetailsData plus a certificate record id
 * and a type, each with a plain setter and getter. Neither class extends the other or shares a
 * supertype, so a value moved between them has to be copied field by field, and a field added to
 * one is missing from the other. Nothing here is computed or checked, so an instance can be filled
 * partly and in any order.
 */
package com.lm.gaoyi.bean;

public class UserCommonData {

    /**
     * id, memberId and certificateRecordId are strings while educationCategoryId and status are
     * ints, so ids of the two kinds are not interchangeable without conversion.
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
     * salary is a string and nothing here parses it, so sorting or summing needs conversion by the
     * caller.
     */
    private String salary;
    /**
     * date is an int defaulting to 0, unlike the string date fields, so a read of 0 can't tell an
     * unset value from a stored zero.
     */
    private int date;
    private String entryDate;
    private String companyName;
    private String positionName;
    /**
     * certificateRecordId and type exist only in this class, not in TalentDetailsData. They are
     * strings, so any set of allowed type values is decided by callers, not here.
     */
    private String certificateRecordId;
    private String type;

    /**
     * The fields ending in 1 are separate from startDate, endDate, dimissionDate and entryDate. No
     * setter copies or converts between a base field and its suffixed one, so the two drift apart
     * unless both are set.
     */
    private String startDate1;
    private String endDate1;
    private String dimissionDate1;
    private String entryDate1;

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

    /**
     * Setters store the argument unchanged, null included, and getters return it as stored, so an
     * unset string reads as null rather than empty.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public int getStatus() {
        return status;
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


    /**
     * The education accessors come after the certificate ones, but declaration order has no
     * effect, and any setter may be called at any time.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEducationCategoryId(int educationCategoryId) {
        this.educationCategoryId = educationCategoryId;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getEducationCategoryId() {
        return educationCategoryId;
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

    public void setCertificateRecordId(String certificateRecordId) {
        this.certificateRecordId = certificateRecordId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCertificateRecordId() {
        return certificateRecordId;
    }

    public String getType() {
        return type;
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
