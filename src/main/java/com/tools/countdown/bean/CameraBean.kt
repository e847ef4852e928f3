package com.tools.countdown.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A camera bound to a scene; room_id is the camera phone's video room. Parcelable by hand like SceneBean.
 */
data class CameraBean(
    val id: Int = 0,
    val name: String = "",
    val room_id: Int = 0
) : Parcelable {

    /**
     * Writes id, name and room_id in this order. createFromParcel must read the same types in the
     * same order, or the fields come back shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(room_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CameraBean> {
            override fun createFromParcel(parcel: Parcel): CameraBean {
                // The !! holds because writeToParcel always writes name from a non-null String.
                return CameraBean(parcel.readInt(), parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<CameraBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
