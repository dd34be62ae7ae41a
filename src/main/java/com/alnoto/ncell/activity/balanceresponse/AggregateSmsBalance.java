/*
 * Receives the aggregate SMS balance section through Gson, keyed by the SerializedName values.
 * Unlike the data and voice aggregates, balance and initialAmount are Integer, so a fractional or
 * non-numeric value makes Gson fail for the whole response instead of arriving as text.
 */
package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AggregateSmsBalance {

    @SerializedName("uom")
    @Expose
    private String uom;
    /**
     * A missing or null balance key leaves null here, so unboxing the getter result into an int
     * throws NullPointerException.
     */
    @SerializedName("balance")
    @Expose
    private Integer balance;
    @SerializedName("initialAmount")
    @Expose
    private Integer initialAmount;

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
    public Integer getBalance() {
        return balance;
    }

    /**
     *
     * @param balance
     * The balance
     */
    public void setBalance(Integer balance) {
        this.balance = balance;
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

}
