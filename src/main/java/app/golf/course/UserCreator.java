package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.User;

import pc.c_2;

/**
 * Rebuilds a User from a parcel; newArray returns an array of the requested length holding only
 * nulls.
 */
public final class UserCreator implements Parcelable.Creator<User> {
    public UserCreator(c_2 defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public User createFromParcel(Parcel parcel) {
        z9.g_2.h(parcel, "parcel");
        return new User(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public User[] newArray(int i) {
        return new User[i];
    }

    private UserCreator() {
    }
}
