/*
 * Parcelable creator that rebuilds TopSheetBehavior saved state from a parcel, passing the given
 * class loader, or null in the one-argument form. Each method first casts the stored behavior to
 * SavedStateCallbacks and calls getClass on it. A null or wrong-typed value therefore fails with
 * an exception before any state is read.
 */
package app.util2;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.helpers.SavedStateCallbacks;
import com.selrenix.precisionpro.helpers.TopSheetBehavior;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator
{
    public final ResultHolder behavior;

    public SavedStateCreator(SavedStateCallbacks callbacks)
    {
        behavior = callbacks;
    }

    @Override
    public final Object createFromParcel(Parcel in)
    {
        SavedStateCallbacks creator = (SavedStateCallbacks) behavior;
        creator.getClass();
        return new TopSheetBehavior.SavedState(in, null);
    }

    @Override
    public final Object createFromParcel(Parcel in, ClassLoader loader)
    {
        SavedStateCallbacks creator = (SavedStateCallbacks) behavior;
        creator.getClass();

        return new TopSheetBehavior.SavedState(in, loader);
    }

    @Override
    public final Object[] newArray(int size)
    {
        SavedStateCallbacks creator = (SavedStateCallbacks) behavior;
        creator.getClass();

        // Creates a typed array of the given size with every slot null.
        return new TopSheetBehavior.SavedState[size];
    }
}
