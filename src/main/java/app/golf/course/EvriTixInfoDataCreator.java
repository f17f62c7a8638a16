package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.EvriTixInfoData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Rebuilds a EvriTixInfoData from a parcel; newArray returns an array of the requested
 * length holding only nulls.
 */
public final class EvriTixInfoDataCreator implements Parcelable.Creator<EvriTixInfoData> {
    /**
     * The marker argument is ignored and only reaches the private constructor.
     */
    public EvriTixInfoDataCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public EvriTixInfoData createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new EvriTixInfoData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public EvriTixInfoData[] newArray(int i) {
        return new EvriTixInfoData[i];
    }

    private EvriTixInfoDataCreator() {
    }
}
