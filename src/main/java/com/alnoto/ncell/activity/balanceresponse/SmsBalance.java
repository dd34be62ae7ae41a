package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of the SMS balance list, with Integer amounts unlike the string amounts
 * of the voice entries.
 */
public class SmsBalance {

    /**
     * Boxed Boolean, which stays null when the key is missing.
     */
    @SerializedName("isRoaming")
    @Expose
    private Boolean isRoaming;
    @SerializedName("ncellProductCode")
    @Expose
    private String ncellProductCode;
    /**
     * Integer amounts fail during deserialization on fractional JSON values and are null when
     * absent.
     */
    @SerializedName("initialAmount")
    @Expose
    private Integer initialAmount;
    @SerializedName("accName")
    @Expose
    private String accName;
    @SerializedName("ncellName")
    @Expose
    private String ncellName;
    @SerializedName("smsUom")
    @Expose
    private String smsUom;
    /**
     * Typed as Object, so the runtime type follows the JSON value.
     */
    @SerializedName("productName")
    @Expose
    private Object productName;
    @SerializedName("expDate")
    @Expose
    private String expDate;
    @SerializedName("freeSms")
    @Expose
    private Integer freeSms;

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
    public Integer getInitialAmount() {
        return initialAmount;
    }

    /**
     *
     * @param initialAmount
     * The initialAmount
     */
    public void setInitialAmount(Integer initialAmount) {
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
     * The smsUom
     */
    public String getSmsUom() {
        return smsUom;
    }

    /**
     *
     * @param smsUom
     * The smsUom
     */
    public void setSmsUom(String smsUom) {
        this.smsUom = smsUom;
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

    /**
     *
     * @return
     * The freeSms
     */
    public Integer getFreeSms() {
        return freeSms;
    }

    /**
     *
     * @param freeSms
     * The freeSms
     */
    public void setFreeSms(Integer freeSms) {
        this.freeSms = freeSms;
    }

}
