package com.selrenix.precisionpro.app.phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrenix.precisionpro.data.models.SimpleFlightData;

import app.club.flight.ClubFlightDataViewHolder;

/**
 * Applies the typed club distance on a club's flight data card to its simple flight data after
 * each edit. kind is the caller's case id (2).
 */
public final class ClubDistanceTextWatcher implements TextWatcher {
    public final ClubFlightDataViewHolder owner;
    public final SimpleFlightData simpleFlightData;
    public final int kind;

    public ClubDistanceTextWatcher(ClubFlightDataViewHolder owner, SimpleFlightData simpleFlightData, int kind) {
        this.owner = owner;
        this.simpleFlightData = simpleFlightData;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        owner.onClubDistanceChanged(simpleFlightData);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
