/*
 * Holds the credit part of the balance response as Gson reads it, with one field per JSON key
 * named in SerializedName. Field types decide how values are parsed: dates and the unit stay
 * strings, counts and rates are Integer, balance is a boxed Double and unBilledAmount is a
 * primitive double. Boxed fields report an absent key as null, while the primitive cannot, so
 * callers can't tell a missing unbilled amount from zero.
 */
package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditBalanceDetail {

    /**
     * Dates are kept as raw text and nothing here parses them, so any format conversion belongs to
     * the caller.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("dueDate")
    @Expose
    private String dueDate;
    /**
     * Integer fields such as this one accept only whole JSON numbers; a value like 2.5 makes Gson
     * throw and the whole response fails to parse.
     */
    @SerializedName("freeSmsCount")
    @Expose
    private Integer freeSmsCount;
    @SerializedName("tariffPlanRateOffNet")
    @Expose
    private Integer tariffPlanRateOffNet;
    /**
     * Boxed Double so that an omitted balance stays null; a payload without the balance key yields
     * getBalance() == null, and auto-unboxing that into a double throws NullPointerException.
     */
    @SerializedName("balance")
    @Expose
    private Double balance;
    /**
     * Primitive double: Gson skips the assignment when the key is missing or its value is JSON
     * null, so the field keeps 0.0 in both cases.
     */
    @SerializedName("unBilledAmount")
    @Expose
    private double unBilledAmount;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON shape: a string becomes
     * String, a number becomes Double, an object becomes a map, and callers must check the type
     * before casting.
     */
    @SerializedName("tariffPlanName")
    @Expose
    private Object tariffPlanName;
    @SerializedName("unbarAmount")
    @Expose
    private Integer unbarAmount;
    @SerializedName("loanAmount")
    @Expose
    private Integer loanAmount;
    @SerializedName("creditUom")
    @Expose
    private String creditUom;
    @SerializedName("tariffPlanRateOnNet")
    @Expose
    private Integer tariffPlanRateOnNet;

    /**
     *
     * @return
     * The expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     *
     * @param expiryDate
     * The expiryDate
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     *
     * @return
     * The dueDate
     */
    public String getDueDate() {
        return dueDate;
    }

    /**
     *
     * @param dueDate
     * The dueDate
     */
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    /**
     *
     * @return
     * The freeSmsCount
     */
    public Integer getFreeSmsCount() {
        return freeSmsCount;
    }

    /**
     *
     * @param freeSmsCount
     * The freeSmsCount
     */
    public void setFreeSmsCount(Integer freeSmsCount) {
        this.freeSmsCount = freeSmsCount;
    }

    /**
     *
     * @return
     * The tariffPlanRateOffNet
     */
    public Integer getTariffPlanRateOffNet() {
        return tariffPlanRateOffNet;
    }

    /**
     *
     * @param tariffPlanRateOffNet
     * The tariffPlanRateOffNet
     */
    public void setTariffPlanRateOffNet(Integer tariffPlanRateOffNet) {
        this.tariffPlanRateOffNet = tariffPlanRateOffNet;
    }

    /**
     *
     * @return
     * The balance
     */
    public Double getBalance() {
        return balance;
    }

    /**
     *
     * @param balance
     * The balance
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    /**
     *
     * @return
     * The unBilledAmount
     */
    public double getUnBilledAmount() {
        return unBilledAmount;
    }

    /**
     *
     * @param unBilledAmount
     * The unBilledAmount
     */
    public void setUnBilledAmount(double unBilledAmount) {
        this.unBilledAmount = unBilledAmount;
    }

    /**
     *
     * @return
     * The tariffPlanName
     */
    public Object getTariffPlanName() {
        return tariffPlanName;
    }

    /**
     *
     * @param tariffPlanName
     * The tariffPlanName
     */
    public void setTariffPlanName(Object tariffPlanName) {
        this.tariffPlanName = tariffPlanName;
    }

    /**
     *
     * @return
     * The unbarAmount
     */
    public Integer getUnbarAmount() {
        return unbarAmount;
    }

    /**
     *
     * @param unbarAmount
     * The unbarAmount
     */
    public void setUnbarAmount(Integer unbarAmount) {
        this.unbarAmount = unbarAmount;
    }

    /**
     *
     * @return
     * The loanAmount
     */
    public Integer getLoanAmount() {
        return loanAmount;
    }

    /**
     *
     * @param loanAmount
     * The loanAmount
     */
    public void setLoanAmount(Integer loanAmount) {
        this.loanAmount = loanAmount;
    }

    /**
     *
     * @return
     * The creditUom
     */
    public String getCreditUom() {
        return creditUom;
    }

    /**
     *
     * @param creditUom
     * The creditUom
     */
    public void setCreditUom(String creditUom) {
        this.creditUom = creditUom;
    }

    /**
     *
     * @return
     * The tariffPlanRateOnNet
     */
    public Integer getTariffPlanRateOnNet() {
        return tariffPlanRateOnNet;
    }

    /**
     *
     * @param tariffPlanRateOnNet
     * The tariffPlanRateOnNet
     */
    public void setTariffPlanRateOnNet(Integer tariffPlanRateOnNet) {
        this.tariffPlanRateOnNet = tariffPlanRateOnNet;
    }

}
