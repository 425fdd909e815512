package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * This class used to store position and other fields.
 */
public class PositionSavedState extends View.BaseSavedState {

    /**
     * Android rebuilds this state through the public static CREATOR, so it must keep this name and
     * type.
     */
    public static final Creator<PositionSavedState> CREATOR = new Creator<PositionSavedState>() {
        @NonNull
        @Override
        public PositionSavedState createFromParcel(@NonNull Parcel in) {
            return new PositionSavedState(in);
        }

        @NonNull
        @Override
        public PositionSavedState[] newArray(int size) {
            return new PositionSavedState[size];
        }
    };

    public int position;

    public int previousPosition;

    public int selectedPosition;

    // Restores the fields from the parcel, in the same order in which writeToParcel wrote them
    private PositionSavedState(@NonNull Parcel in) {
        super(in);
        position = in.readInt();
        previousPosition = in.readInt();
        selectedPosition = in.readInt();
    }

    /**
     * Wraps the superclass state; all three positions stay 0 until the caller sets them.
     */
    public PositionSavedState(@NonNull Parcelable state) {
        super(state);
    }

    /**
     * Store all field's values int parcelable.
     *
     * @param dest  {@link Parcel}
     * @param flags see for more detail {@link Parcelable#writeToParcel(Parcel, int)}
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Superclass state has to come first, because the parcel constructor calls super(in)
        // before it reads the three ints.
        super.writeToParcel(dest, flags);
        dest.writeInt(position);
        dest.writeInt(previousPosition);
        dest.writeInt(selectedPosition);
    }
}
