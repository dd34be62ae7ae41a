/*
 * Carries the aggregate voice balance section the same way as the data aggregate: Gson sets each
 * field from the JSON key in its SerializedName, and all values are kept as strings. Callers that
 * need arithmetic must parse balance and initialAmount themselves and handle null, which is what
 * those fields hold when the payload omits their keys.
 */
package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AggregateVoiceBalance {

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
