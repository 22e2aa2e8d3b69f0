/*
 * Holds a set of mutable values that callers fill and read through matching get/set pairs. No
 * method validates, converts or links one field to another, so calls can come in any order and
 * each getter returns whatever the last setter stored. The fields have package access, so code in
 * the same package can read or write them without going through the accessors.
 */
package com.lm.gaoyi.bean;

public class BaseEvent {
    /**
     * Fields without an initializer start as null, so the getter for any of these returns null
     * until its setter has run.
     */
    String realName;
    String anonymity;
    String idCardImage;
    String qualifications;
    String position;
    String positionImage;
    String typeCategoryId;
    String typeCategory;
    String typeCategoryId2;
    String typeCategory2;

    int _id;

    /**
     * These four start with set values, an empty string or zero, so their getters return null only
     * if a caller passed null to the setter. An unset pay of 0 can't be told apart from a stored
     * 0.
     */
    String companyJob="";
    int pay=0;

    String contactInformation="";
    String contactOpen="";

    public String getCompanyJob() {
        return companyJob;
    }

    public void setCompanyJob(String companyJob) {
        this.companyJob = companyJob;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getContactOpen() {
        return contactOpen;
    }

    public void setContactOpen(String contactOpen) {
        this.contactOpen = contactOpen;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAnonymity() {
        return anonymity;
    }

    public void setAnonymity(String anonymity) {
        this.anonymity = anonymity;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public void setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
    }

    public String getQualifications() {
        return qualifications;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionImage() {
        return positionImage;
    }

    public void setPositionImage(String positionImage) {
        this.positionImage = positionImage;
    }

    public String getTypeCategoryId() {
        return typeCategoryId;
    }

    public void setTypeCategoryId(String typeCategoryId) {
        this.typeCategoryId = typeCategoryId;
    }

    public String getTypeCategory() {
        return typeCategory;
    }

    public void setTypeCategory(String typeCategory) {
        this.typeCategory = typeCategory;
    }

    public String getTypeCategoryId2() {
        return typeCategoryId2;
    }

    public void setTypeCategoryId2(String typeCategoryId2) {
        this.typeCategoryId2 = typeCategoryId2;
    }

    public String getTypeCategory2() {
        return typeCategory2;
    }

    public void setTypeCategory2(String typeCategory2) {
        this.typeCategory2 = typeCategory2;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    /**
     * The field name starts with a capital letter while the parameter of setType is lower case, so
     * the plain assignment there reaches the field. Naming the parameter Type would shadow the
     * field, and the field would stay unchanged.
     */
    String Type;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
    String record;

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }
}
