/*
 * Parcelable.Creator for User: createFromParcel rejects a null parcel through the Kotlin check,
 * then passes the parcel to User's Parcel constructor.
 */
package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.User;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserCreator implements Parcelable.Creator<User> {
    /**
     * Ignores its marker argument and delegates to the private no-argument constructor.
     */
    public UserCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public User createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new User(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public User[] newArray(int i) {
        // The returned array of length i holds only nulls.
        return new User[i];
    }

    private UserCreator() {
    }
}
