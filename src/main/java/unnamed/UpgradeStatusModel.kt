/*
 * Holds the data classes for an upgrade-status response: a Result wraps a Data with five Services
 * entries, Meta and Page carry paging numbers, Body pairs a category with an on/off flag, and
 * Error with ListError implements IError. Data and Services are Parcelable by hand. Data writes
 * its Services one after another, and reading them back depends on that same field order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.fennora.loyaltyapp.retrofit.model.IError

object UpgradeStatusModel {

    data class Result(val name: String, val code: Int, val status: Int, val data: Data)
    data class Meta(val page: Page)
    data class Page(val current: Int, val total: Int)
    data class Body(val category : String, val isOn : Boolean)

    data class Data(
        val identityCard :  Services,
        val fullBody : Services,
        val signature : Services,
        val taxIdentificationCard : Services,
        val identity : Services) : Parcelable {

        // Each Services is written inline, without a class name header
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The five writes here and the five reads in createFromParcel must keep the same
            // order, because no field tags are written; swapping two lines would swap those
            // services when read back.
            identityCard.writeToParcel(parcel, flags)
            fullBody.writeToParcel(parcel, flags)
            signature.writeToParcel(parcel, flags)
            taxIdentificationCard.writeToParcel(parcel, flags)
            identity.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Kotlin evaluates arguments left to right, so the first Services read fills
                // identityCard and the last fills identity, matching writeToParcel.
                return Data(
                    Services.createFromParcel(parcel),
                    Services.createFromParcel(parcel),
                    Services.createFromParcel(parcel),
                    Services.createFromParcel(parcel),
                    Services.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Services(
        val status : String,
        val statusString : String,
        val allowRequest : Boolean
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
            parcel.writeString(statusString)
            // A Parcel is written with an int here: true becomes 1 and false 0; on reading, any
            // nonzero value counts as true.
            parcel.writeInt(if (allowRequest) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Services> {
            override fun createFromParcel(parcel: Parcel): Services {
                // Each !! throws a NullPointerException if the parcel holds a null string at that
                // position.
                return Services(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Services?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * data is nullable, so a caller reading an IError must handle a missing ListError.
     */
    data class Error(
        override val name: String,
        override val message: String,
        override val data: ListError?
    ) : IError

    data class ListError(
        val phoneNumber: List<String>,
        val password: List<String>,
        val deviceIdentifier: List<String>,
        val userId: List<String>
    )
}
