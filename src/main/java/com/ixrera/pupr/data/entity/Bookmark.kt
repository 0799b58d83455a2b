/*
 * Records a bookmark joining user_id to house_id, with the full House object nested in the same
 * JSON.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

/**
 * All three timestamps, deleted_at included, stay raw strings.
 */
data class Bookmark (
    @SerializedName("id")
    var id: Int,
    @SerializedName("house_id")
    var house_id: Int,
    @SerializedName("user_id")
    var user_id: Int,
    @SerializedName("created_at")
    var created_at: String,
    @SerializedName("updated_at")
    var updated_at: String,
    @SerializedName("deleted_at")
    var deleted_at: String,
    @SerializedName("house")
    var house: House
)
