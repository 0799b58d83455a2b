/*
 * Holds a bank's name, description and integer image, each bound to its JSON key.
 */
package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

data class Bank (
    @SerializedName("name")
    var name : String,

    @SerializedName("desc")
    var desc: String,

    @SerializedName("image")
    var image: Int,

)
