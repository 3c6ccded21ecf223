/*
 * Selectable combination entry that is both an observable data-binding model and Parcelable. It is
 * written as three ints: combinationId, lessonId, and selected as 1 or 0. CombineItemCreator reads
 * them back in that same order. equals and hashCode both include the mutable selected flag.
 */
package ludo.app.nihongo.data.model

import android.os.Parcel
import android.os.Parcelable

class CombineItem(val combinationId: Int, val lessonId: Int, var selected: Boolean) : ObservableModel(), Parcelable {

    fun updateState(state: Boolean) {
        // data-binding property id
        notifyPropertyChanged(101)
    }

    fun isSelectedState(): Boolean {
        return selected
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is CombineItem && combinationId == other.combinationId && lessonId == other.lessonId && selected == other.selected
    }

    override fun hashCode(): Int {
        // For id 2, lesson 3 and selected true, this gives 31*(31*2+3)+1 = 31*65+1 = 2016.
        // Toggling selected shifts the hash by 1.
        return 31.times(31.times(combinationId).plus(lessonId)).plus(if (selected) 1 else 0)
    }

    override fun toString(): String {
        return "Combine(id_=$combinationId, lessonId_=$lessonId, isSelected_=$selected)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(combinationId)
        parcel.writeInt(lessonId)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CombineItem> = CombineItemCreator()
    }

    class CombineItemCreator : Parcelable.Creator<CombineItem> {
        override fun createFromParcel(source: Parcel): CombineItem {
            // Kotlin evaluates the arguments left to right, which matches the write order:
            // combinationId, lessonId, then the selected flag.
            return CombineItem(source.readInt(), source.readInt(), source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CombineItem?> {
            return arrayOfNulls(size)
        }
    }
}
