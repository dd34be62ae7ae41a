/*
 * Gathers every balance section of one query result into a single object that Gson fills from the
 * queryBalanceResponse JSON. Per-item balances arrive as lists of SmsBalance, DataBalance and
 * VoiceBalance, while totals come as the three aggregate objects and the credit details as one
 * CreditBalanceDetail. Getters return the stored references directly, so changing a list obtained
 * here changes this object's contents too. Any section whose key is missing stays null rather than
 * becoming an empty list.
 */
package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryBalanceResponse {

    /**
     * Kept as a string exactly as received, with no format or length checks applied.
     */
    @SerializedName("msisdn")
    @Expose
    private String msisdn;
    /**
     * Gson builds each element as an SmsBalance from the JSON array; a JSON null or absent key
     * gives a null list and an empty array gives an empty list, so callers need both checks before
     * iterating.
     */
    @SerializedName("smsBalanceList")
    @Expose
    private List<SmsBalance> smsBalanceList;
    @SerializedName("aggregateSmsBalance")
    @Expose
    private AggregateSmsBalance aggregateSmsBalance;
    @SerializedName("dataBalanceList")
    @Expose
    private List<DataBalance> dataBalanceList;
    @SerializedName("creditBalanceDetail")
    @Expose
    private CreditBalanceDetail creditBalanceDetail;
    /**
     * Elements have no declared type, so Gson turns each JSON object in the array into a map and
     * each number into a Double, and reading them needs casts on the caller's side.
     */
    @SerializedName("bonusBalanceList")
    @Expose
    private List<Object> bonusBalanceList;
    @SerializedName("voiceBalanceList")
    @Expose
    private List<VoiceBalance> voiceBalanceList;
    /**
     * Plain string with no set of allowed values checked here; any text the server sends is
     * stored.
     */
    @SerializedName("paidMode")
    @Expose
    private String paidMode;
    /**
     * Aggregate totals are separate from the per-item lists and are not computed from them here,
     * so the two agree only if the server sends matching values.
     */
    @SerializedName("aggregateDataBalance")
    @Expose
    private AggregateDataBalance aggregateDataBalance;
    @SerializedName("aggregateVoiceBalance")
    @Expose
    private AggregateVoiceBalance aggregateVoiceBalance;

    /**
     *
     * @return
     * The aggregateDataBalance
     */
    public AggregateDataBalance getAggregateDataBalance() {
        return aggregateDataBalance;
    }

    /**
     *
     * @param aggregateDataBalance
     * The aggregateDataBalance
     */
    public void setAggregateDataBalance(AggregateDataBalance aggregateDataBalance) {
        this.aggregateDataBalance = aggregateDataBalance;
    }

    /**
     *
     * @return
     * The smsBalanceList
     */
    public List<SmsBalance> getSmsBalanceList() {
        return smsBalanceList;
    }

    /**
     *
     * @param smsBalanceList
     * The smsBalanceList
     */
    public void setSmsBalanceList(List<SmsBalance> smsBalanceList) {
        // Stores the given reference itself, so later changes the caller makes to that list show
        // up here.
        this.smsBalanceList = smsBalanceList;
    }

    /**
     *
     * @return
     * The aggregateSmsBalance
     */
    public AggregateSmsBalance getAggregateSmsBalance() {
        return aggregateSmsBalance;
    }

    /**
     *
     * @param aggregateSmsBalance
     * The aggregateSmsBalance
     */
    public void setAggregateSmsBalance(AggregateSmsBalance aggregateSmsBalance) {
        this.aggregateSmsBalance = aggregateSmsBalance;
    }

    /**
     *
     * @return
     * The dataBalanceList
     */
    public List<DataBalance> getDataBalanceList() {
        return dataBalanceList;
    }

    /**
     *
     * @param dataBalanceList
     * The dataBalanceList
     */
    public void setDataBalanceList(List<DataBalance> dataBalanceList) {
        this.dataBalanceList = dataBalanceList;
    }

    /**
     *
     * @return
     * The creditBalanceDetail
     */
    public CreditBalanceDetail getCreditBalanceDetail() {
        return creditBalanceDetail;
    }

    /**
     *
     * @param creditBalanceDetail
     * The creditBalanceDetail
     */
    public void setCreditBalanceDetail(CreditBalanceDetail creditBalanceDetail) {
        this.creditBalanceDetail = creditBalanceDetail;
    }

    /**
     *
     * @return
     * The bonusBalanceList
     */
    public List<Object> getBonusBalanceList() {
        return bonusBalanceList;
    }

    /**
     *
     * @param bonusBalanceList
     * The bonusBalanceList
     */
    public void setBonusBalanceList(List<Object> bonusBalanceList) {
        this.bonusBalanceList = bonusBalanceList;
    }

    /**
     *
     * @return
     * The msisdn
     */
    public String getMsisdn() {
        return msisdn;
    }

    /**
     *
     * @param msisdn
     * The msisdn
     */
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     *
     * @return
     * The voiceBalanceList
     */
    public List<VoiceBalance> getVoiceBalanceList() {
        return voiceBalanceList;
    }

    /**
     *
     * @param voiceBalanceList
     * The voiceBalanceList
     */
    public void setVoiceBalanceList(List<VoiceBalance> voiceBalanceList) {
        this.voiceBalanceList = voiceBalanceList;
    }

    /**
     *
     * @return
     * The paidMode
     */
    public String getPaidMode() {
        return paidMode;
    }

    /**
     *
     * @param paidMode
     * The paidMode
     */
    public void setPaidMode(String paidMode) {
        this.paidMode = paidMode;
    }

    /**
     *
     * @return
     * The aggregateVoiceBalance
     */
    public AggregateVoiceBalance getAggregateVoiceBalance() {
        return aggregateVoiceBalance;
    }

    /**
     *
     * @param aggregateVoiceBalance
     * The aggregateVoiceBalance
     */
    public void setAggregateVoiceBalance(AggregateVoiceBalance aggregateVoiceBalance) {
        this.aggregateVoiceBalance = aggregateVoiceBalance;
    }
}
