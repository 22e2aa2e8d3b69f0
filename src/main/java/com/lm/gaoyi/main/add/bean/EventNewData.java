/*
 * Carries data only: the code and text are fixed at construction, while the verification fields
 * are set afterwards by whoever posts the event.
 */
package com.lm.gaoyi.main.add.bean;

/**
 * EventBus event. eventCode is one of the StaticClass codes (1000 user up, 2000 face login,
 * 3000 class bought, 4000 paid); message carries a short text with it.
 */
public class EventNewData {
    /**
     * Has no setter, so a receiver can rely on the code it switches on never changing after
     * construction.
     */
    private int eventCode;
    private String message;
    /**
     * These fields hold false, null and 0 until they are set.
     */
    private boolean needVerify;
    private String certification_status;
    private int checkStatus;
    /**
     * Set through setIdCard but never read back through a getter of this class.
     */
    private String idCard;

    public EventNewData(int eventCode) {
        // message stays null with this constructor.
        this.eventCode = eventCode;
    }

    public EventNewData(int eventCode, String message) {
        this.eventCode = eventCode;
        this.message = message;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getMessage() {
        return message;
    }

    public boolean isNeedVerify() {
        return needVerify;
    }

    public void setNeedVerify(boolean needVerify) {
        this.needVerify = needVerify;
    }

    public String getCertification_status() {
        return certification_status;
    }

    public void setCertification_status(String certification_status) {
        this.certification_status = certification_status;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
