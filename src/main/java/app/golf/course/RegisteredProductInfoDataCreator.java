/*
 * Rebuilds RegisteredProductInfoData objects from an Android Parcel through that class's Parcel
 * constructor, and allocates null-filled arrays of it for Parcelable.
 */
package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.RegisteredProductInfoData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisteredProductInfoDataCreator implements Parcelable.Creator {
    /**
     * Private, so outside code can create an instance only through the marker-taking constructor.
     */
    private RegisteredProductInfoDataCreator() {
    }

    @Override
    public RegisteredProductInfoData createFromParcel(Parcel parcel) {
        return new RegisteredProductInfoData(parcel);
    }

    @Override
    public RegisteredProductInfoData[] newArray(int size) {
        return new RegisteredProductInfoData[size];
    }

    public RegisteredProductInfoDataCreator(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
