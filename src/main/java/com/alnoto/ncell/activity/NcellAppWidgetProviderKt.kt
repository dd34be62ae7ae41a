/*
 * Declares one top-level, mutable BalanceResponse holder that starts as null.
 */
package com.alnoto.ncell.activity

import com.alnoto.ncell.activity.balanceresponse.BalanceResponse

public var balanceresponse: BalanceResponse? = null
