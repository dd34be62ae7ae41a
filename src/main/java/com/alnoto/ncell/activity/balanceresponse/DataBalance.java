package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one entry of the data balance list.
 */
public class DataBalance {

    @SerializedName("uom")
    @Expose
    private String uom;
    /**
     * Boxed Boolean: a missing key gives null, not false, so unboxing it directly can throw.
     */
    @SerializedName("isRoaming")
    @Expose
    private Boolean isRoaming;
    /**
     * Balance and initial amount are strings, and usage percentage is an Integer; any of them may
     * be null when the key is missing.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("ncellProductCode")
    @Expose
    private String ncellProductCode;
    @SerializedName("usageInPercentage")
    @Expose
    private Integer usageInPercentage;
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
     * Tag and product name are typed Object, so their runtime type follows the JSON value and must
     * be checked before casting.
     */
    @SerializedName("tag")
    @Expose
    private Object tag;
    @SerializedName("productName")
    @Expose
    private Object productName;
    /**
     * Expiry date stays an unparsed string.
     */
    @SerializedName("expDate")
    @Expose
    private String expDate;

    /**
     *
     * @return
     * The uom
     */
    public String getUom() {
        return uom;
    }

    /**
     *
     * @param uom
     * The uom
     */
    public void setUom(String uom) {
        this.uom = uom;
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
     * The balance
     */
    public String getBalance() {
        return balance;
    }

    /**
     *
     * @param balance
     * The balance
     */
    public void setBalance(String balance) {
        this.balance = balance;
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
     * The usageInPercentage
     */
    public Integer getUsageInPercentage() {
        return usageInPercentage;
    }

    /**
     *
     * @param usageInPercentage
     * The usageInPercentage
     */
    public void setUsageInPercentage(Integer usageInPercentage) {
        this.usageInPercentage = usageInPercentage;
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
     * The tag
     */
    public Object getTag() {
        return tag;
    }

    /**
     *
     * @param tag
     * The tag
     */
    public void setTag(Object tag) {
        this.tag = tag;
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
