/*
 * Parcelable holder for a nullable list of CombineItem plus two int codes. writeToParcel writes a
 * presence flag, then the size and each item, then type and testType. CombinationDataCreator reads
 * these values back in exactly that order, so the writer and the reader must change together.
 */
package ludo.app.nihongo.data.model

import android.os.Parcel
import android.os.Parcelable

data class CombinationData(var combinations: List<CombineItem>? = null, var type: Int = -1, var testType: Int = -1) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (combinations != null) {
            // The 1/0 marker lets the reader tell a null list from an empty one. A null list
            // writes 0, and an empty list writes 1 followed by a size of 0.
            parcel.writeInt(1)
            val combinationList = combinations as List<CombineItem>
            parcel.writeInt(combinationList.size)
            for (combine in combinationList) {
                combine.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(type)
        parcel.writeInt(testType)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CombinationData> = CombinationDataCreator()
    }

    class CombinationDataCreator : Parcelable.Creator<CombinationData> {
        override fun createFromParcel(source: Parcel): CombinationData {
            var tmpCombinations: ArrayList<CombineItem>?
            if (source.readInt() == 0) {
                tmpCombinations = null
            } else {
                var combinationSize = source.readInt()
                tmpCombinations = ArrayList(combinationSize)
                // Counts down from the written size and reads one item on each pass. A size of 0
                // gives an empty list, not null. For a size of 2, two CombineItems are read before
                // type and testType.
                while (combinationSize != 0) {
                    tmpCombinations.add(CombineItem.CREATOR.createFromParcel(source))
                    combinationSize--
                }
            }
            val tmpType = source.readInt()
            val testType = source.readInt()
            return CombinationData(tmpCombinations, tmpType, testType)
        }

        override fun newArray(size: Int): Array<CombinationData?> {
            return arrayOfNulls(size)
        }
    }
}
