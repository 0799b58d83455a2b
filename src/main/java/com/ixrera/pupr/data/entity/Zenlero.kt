/*
 * Holds eleven non-null fields that Gson maps from the JSON keys in the annotations, and
 * implements Parcelable so the record can be passed between Android components. Because nothing is
 * nullable, the parcel format uses no presence flags. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel must read them back in exactly that order.
 */
package com.ixrera.pupr.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Zenlero (
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @SerializedName("min_salary")
    var min_salary: String,

    @SerializedName("max_salary")
    var max_salary: String,

    @SerializedName("max_quota")
    var max_quota: Int,

    @SerializedName("current_queue")
    var current_queue: Int,

    @SerializedName("total_subsidy")
    var total_subsidy: String,

    @SerializedName("description")
    var description: List<String>,

    @SerializedName("requirement")
    var requirement: List<String>,

    @SerializedName("how_to")
    var how_to: List<String>,

    @SerializedName("year")
    var year: Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(min_salary)
        parcel.writeString(max_salary)
        parcel.writeInt(max_quota)
        parcel.writeInt(current_queue)
        parcel.writeString(total_subsidy)
        // Each list is written as its size followed by its strings, and createStringArrayList
        // reads it back as an ArrayList.
        parcel.writeStringList(description)
        parcel.writeStringList(requirement)
        parcel.writeStringList(how_to)
        parcel.writeInt(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Zenlero> {
        override fun createFromParcel(parcel: Parcel): Zenlero {
            // The !! assertions hold for parcels written by writeToParcel, which only writes
            // non-null strings and lists. A null value read here would throw NullPointerException.
            return Zenlero(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Zenlero?> {
            return arrayOfNulls(size)
        }
    }

}
