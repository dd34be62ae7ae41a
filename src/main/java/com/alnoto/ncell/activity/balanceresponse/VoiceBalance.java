/*
 * Describes one voice bundle entry from voiceBalanceList, filled by Gson from the keys named in
 * SerializedName. Amounts such as initialAmount and freeTalkTime are strings with their unit given
 * separately in talkTimeUom, so any arithmetic needs the caller to parse the text and combine it
 * with that unit. The boxed Boolean and the Object productName keep absent keys as null rather
 * than defaults.
 */
package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VoiceBalance {

    /**
     * Unit for the talk-time amounts in this entry; nothing here applies it to any value.
     */
    @SerializedName("talkTimeUom")
    @Expose
    private String talkTimeUom;
    /**
     * Boolean rather than boolean, so three states exist: true, false, and null when the key is
     * missing; an if on the getter result throws NullPointerException in the null case.
     */
    @SerializedName("isRoaming")
    @Expose
    private Boolean isRoaming;
    @SerializedName("ncellProductCode")
    @Expose
    private String ncellProductCode;
    @SerializedName("initialAmount")
    @Expose
    private String initialAmount;
    @SerializedName("accName")
    @Expose
    private String accName;
    @SerializedName("ncellName")
    @Expose
    private String ncellName;
    /**
     * Kept as text so Gson accepts either a quoted value or a bare number; for example 120 in the
     * JSON is read back as the string "120".
     */
    @SerializedName("freeTalkTime")
    @Expose
    private String freeTalkTime;
    /**
     * Typed as Object, so Gson decides the Java type from the JSON value and callers must check it
     * with instanceof before use.
     */
    @SerializedName("productName")
    @Expose
    private Object productName;
    /**
     * Expiry stays raw text, and no date parsing happens here.
     */
    @SerializedName("expDate")
    @Expose
    private String expDate;

    /**
     *
     * @return
     * The talkTimeUom
     */
    public String getTalkTimeUom() {
        return talkTimeUom;
    }

    /**
     *
     * @param talkTimeUom
     * The talkTimeUom
     */
    public void setTalkTimeUom(String talkTimeUom) {
        this.talkTimeUom = talkTimeUom;
    }

    /**
     *
     * @return
     * The isRoaming
     */
    public Boolean getIsRoaming() {
        return isRoaming;
    }

    /**
     *
     * @param isRoaming
     * The isRoaming
     */
    public void setIsRoaming(Boolean isRoaming) {
        this.isRoaming = isRoaming;
    }

    /**
     *
     * @return
     * The ncellProductCode
     */
    public String getNcellProductCode() {
        return ncellProductCode;
    }

    /**
     *
     * @param ncellProductCode
     * The ncellProductCode
     */
    public void setNcellProductCode(String ncellProductCode) {
        this.ncellProductCode = ncellProductCode;
    }

    /**
     *
     * @return
     * The initialAmount
     */
    public String getInitialAmount() {
        return initialAmount;
    }

    /**
     *
     * @param initialAmount
     * The initialAmount
     */
    public void setInitialAmount(String initialAmount) {
        this.initialAmount = initialAmount;
    }

    /**
     *
     * @return
     * The accName
     */
    public String getAccName() {
        return accName;
    }

    /**
     *
     * @param accName
     * The accName
     */
    public void setAccName(String accName) {
        this.accName = accName;
    }

    /**
     *
     * @return
     * The ncellName
     */
    public String getNcellName() {
        return ncellName;
    }

    /**
     *
     * @param ncellName
     * The ncellName
     */
    public void setNcellName(String ncellName) {
        this.ncellName = ncellName;
    }

    /**
     *
     * @return
     * The freeTalkTime
     */
    public String getFreeTalkTime() {
        return freeTalkTime;
    }

    /**
     *
     * @param freeTalkTime
     * The freeTalkTime
     */
    public void setFreeTalkTime(String freeTalkTime) {
        this.freeTalkTime = freeTalkTime;
    }

    /**
     *
     * @return
     * The productName
     */
    public Object getProductName() {
        return productName;
    }

    /**
     *
     * @param productName
     * The productName
     */
    public void setProductName(Object productName) {
        this.productName = productName;
    }

    /**
     *
     * @return
     * The expDate
     */
    public String getExpDate() {
        return expDate;
    }

    /**
     *
     * @param expDate
     * The expDate
     */
    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

}
