package com.ixrera.pupr.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike Zenlero and SwadayaMandiri, this class is not Parcelable.
 */
data class WorkInfo(
    @SerializedName("occupation")
    var occupation: String,

    @SerializedName("job_status")
    var jobStatus: String,

    @SerializedName("work_experience")
    var workExperience: String,

    @SerializedName("salary")
    var salary: String
)
