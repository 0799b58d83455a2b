/*
 * Pairs the JSON list under key pod, exposed as investorList, with a Double investment total.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

data class Investment(

    @SerializedName("pod")
    var investorList: List<Pod>,

    @SerializedName("investment_total")
    var investmentTotal: Double,
)
