/*
 * Top-level type that Gson deserializes the balance JSON into, splitting the payload into a header
 * read from the responseHeader key and a body read from the queryBalanceResponse key.
 */
package com.alnoto.ncell.activity.balanceresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse {

    @SerializedName("responseHeader")
    @Expose
    private ResponseHeader responseHeader;
    /**
     * The body holds every balance section and stays null when its key is missing, so any caller
     * reaching the lists or aggregates through it must handle null first.
     */
    @SerializedName("queryBalanceResponse")
    @Expose
    private QueryBalanceResponse queryBalanceResponse;

    /**
     *
     * @return
     * The queryBalanceResponse
     */
    public QueryBalanceResponse getQueryBalanceResponse() {
        return queryBalanceResponse;
    }

    /**
     *
     * @param queryBalanceResponse
     * The queryBalanceResponse
     */
    public void setQueryBalanceResponse(QueryBalanceResponse queryBalanceResponse) {
        this.queryBalanceResponse = queryBalanceResponse;
    }

    /**
     *
     * @return
     * The responseHeader
     */
    public ResponseHeader getResponseHeader() {
        return responseHeader;
    }

    /**
     *
     * @param responseHeader
     * The responseHeader
     */
    public void setResponseHeader(ResponseHeader responseHeader) {
        this.responseHeader = responseHeader;
    }

}
