/*
 * Builds TopSheetBehavior.SavedState objects and arrays for the Parcelable CREATOR, rebuilding
 * each state from its Parcel and ClassLoader.
 */
package com.selrenix.precisionpro.helpers;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks {


    @Override
    public TopSheetBehavior.SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new TopSheetBehavior.SavedState(parcel, loader);
    }


    @Override
    public TopSheetBehavior.SavedState[] newArray(int size) {
        return new TopSheetBehavior.SavedState[size];
    }
}
