/*
 * Holds one pod record as Gson fills it from JSON, mapping each snake_case key onto a camelCase
 * property.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

/**
 * All amounts, profit included, are stored as sent in the payload; nothing here derives one from
 * another.
 */
data class Pod(
    @SerializedName("pod_id")
    var podId: Long,

    @SerializedName("pod_name")
    var name: String,

    @SerializedName("location")
    var location: String,

    @SerializedName("pod_status")
    var status: String,

    @SerializedName("investment_total")
    var investmentTotal: Double,

    @SerializedName("asset_total")
    var assetTotal: Double,

    @SerializedName("income")
    var income: Double,

    @SerializedName("outcome")
    var outcome: Double,

    @SerializedName("profit")
    var profit: Double

)
