/*
 * Holds one scene record with its id, owner, device, name, timestamps and counts, and makes it
 * Parcelable so it can travel through a Parcel. writeToParcel and CREATOR read and write fields by
 * position, so both must keep the same field order.
 */
package com.tools.countdown.bean

import android.os.Parcel
import android.os.Parcelable

data class SceneBean(
    val id: Int,
    val user_id: Int,
    val device_id: String?,
    val name: String,
    val create_time: String?,
    val update_time: String?,
    val is_default: Int?,
    val num: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeInt(this.user_id)
        parcel.writeString(this.device_id)
        parcel.writeString(this.name)
        parcel.writeString(this.create_time)
        parcel.writeString(this.update_time)
        // A nullable Int is written as a 0/1 presence flag, followed by the value only when it is
        // present; for example, null writes just 0, while 5 writes 1 then 5.
        if (this.is_default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.is_default)
        }
        if (this.num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.num)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SceneBean> {
            override fun createFromParcel(parcel: Parcel): SceneBean {
                // Reads fields in the exact write order; name is non-null, so a null string here
                // throws at the !!.
                return SceneBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<SceneBean?> {
                return arrayOfNulls(
                    size
                )
            }

        }
    }
}
