/*
 * Describes the outcome of one balance request, filled by Gson from the responseHeader JSON
 * object. Every field is a string, including the code and timestamp, so no numeric or date parsing
 * takes place and comparisons on responseCode must be done as text.
 */
package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseHeader {

    /**
     * Two descriptions arrive side by side, responseDesc and responseDescDisplay, and each is
     * stored as sent without one being derived from the other.
     */
    @SerializedName("responseDesc")
    @Expose
    private String responseDesc;
    @SerializedName("requestId")
    @Expose
    private String requestId;
    @SerializedName("responseDescDisplay")
    @Expose
    private String responseDescDisplay;
    /**
     * Because the field is a string, a quoted "0" and a bare numeric 0 in the JSON both end up as
     * the text 0, while a missing key leaves null, so equality checks should be called on the
     * constant rather than on this value.
     */
    @SerializedName("responseCode")
    @Expose
    private String responseCode;
    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     *
     * @return
     * The responseDesc
     */
    public String getResponseDesc() {
        return responseDesc;
    }

    /**
     *
     * @param responseDesc
     * The responseDesc
     */
    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    /**
     *
     * @return
     * The requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     *
     * @param requestId
     * The requestId
     */
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     *
     * @return
     * The responseDescDisplay
     */
    public String getResponseDescDisplay() {
        return responseDescDisplay;
    }

    /**
     *
     * @param responseDescDisplay
     * The responseDescDisplay
     */
    public void setResponseDescDisplay(String responseDescDisplay) {
        this.responseDescDisplay = responseDescDisplay;
    }

    /**
     *
     * @return
     * The responseCode
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     *
     * @param responseCode
     * The responseCode
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     *
     * @return
     * The timestamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     *
     * @param timestamp
     * The timestamp
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
