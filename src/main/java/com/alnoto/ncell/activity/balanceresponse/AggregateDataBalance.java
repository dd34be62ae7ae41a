/*
 * Holds one aggregate data balance object that Gson fills from the JSON response, mapping each
 * annotated field to the key named in its SerializedName. All three values stay strings, so Gson
 * copies both quoted text and bare JSON numbers into them without numeric checks, and any key
 * absent from the payload leaves its field null.
 */
package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AggregateDataBalance {

    @SerializedName("uom")
    @Expose
    private String uom;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("initialAmount")
    @Expose
    private String initialAmount;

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

}
