/*
 * Lists the user's rounds and keeps that list in step with edits made in the details screen.
 * onCreate copies the cached rounds into the activity's own list, sorts it, and gives it to the
 * adapter with this activity as the row-tap listener. A tap records its position and opens the
 * details screen for a result. onActivityResult uses that position to replace or remove the round
 * and to notify the adapter, and sets a flag that makes back return RESULT_OK.
 */
package com.selrenix.precisionpro.presentation.roundListing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity;

import java.util.ArrayList;
import java.util.Collections;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.di.AppComponentHolder;
import app.golf.course.RoundDateDescendingComparator;
import app.rounds.adapter.RoundsAdapter;
import app.scorecard.ValueSelectListener;
import data.storage.AppLevelData;

/**
 * All the user's rounds (stats tab, request 101), newest first. The stats screen hands the rounds
 * over in the memory cache ("round_data_for_transaction"); a tap opens the round's details, and a
 * round edited (201 with is_round_updated) or deleted (201 without it) there is changed here too.
 * The stats screen reloads its rounds whenever this screen returns.
 */
public final class RoundsListingActivity extends DeviceConnectionActivity implements ValueSelectListener {
    /**
     * Used both to open the details screen and to filter results in onActivityResult.
     */
    public static final int REQUEST_CODE = 101;

    public final ArrayList<Round> rounds = new ArrayList<>();
    public RoundsAdapter roundsAdapter;
    /** Position of the round whose details are open. */
    public int selectedPosition = -1;
    /**
     * Set by every handled details result, whether an update or a removal; onBackPressed uses it
     * to decide the result.
     */
    public boolean roundsChanged;

    private RecyclerView rvRounds;
    private View llPlaceholder;

    @Override
    public void initViews() {
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rounds_listing);
        AnalyticsTracker.logEvent("Individual Rounds Listing Page");

        ((AppCompatTextView) findViewById(R.id.tvHeaderTitle)).setText(getString(R.string.individual_rounds));
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        rvRounds = findViewById(R.id.rvRounds);
        llPlaceholder = findViewById(R.id.llPlaceholder);

        AppLevelData appLevelData = (AppLevelData) AppComponentHolder.getInstance().component.authProvider.get();
        // The cached rounds are copied, so sorting and later edits change this list, not the
        // cache.
        rounds.addAll(appLevelData.getRoundDataForTransaction());
        Collections.sort(rounds, new RoundDateDescendingComparator());

        roundsAdapter = new RoundsAdapter(rounds, this, true);
        rvRounds.setLayoutManager(new LinearLayoutManager(this));
        rvRounds.setAdapter(roundsAdapter);
        // Runs once after the adapter is set, so an empty cache shows the placeholder on first
        // draw.
        updateEmptyState();
    }

    /** With no rounds the placeholder replaces the list. */
    public final void updateEmptyState() {
        boolean empty = rounds.isEmpty();
        llPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        rvRounds.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** A row was tapped: its round opens in the details screen. */
    @Override
    public void onValueSelected(int position) {
        // Positions outside the list are ignored and leave selectedPosition untouched.
        if (position < 0 || position >= rounds.size()) {
            return;
        }
        selectedPosition = position;
        Bundle bundle = new Bundle();
        bundle.putParcelable("profile_single_round_data", rounds.get(position));
        Intent intent = new Intent(this, RoundDetailsActivity.class);
        intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
        intent.putExtra("from", "Individual Rounds Listing Page");
        // The same request code later routes the details result to the onActivityResult check.
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests or codes, or with no valid selection, return here without
        // resetting selectedPosition or marking a change.
        if (requestCode != REQUEST_CODE || resultCode != 201 || selectedPosition < 0 || selectedPosition >= rounds.size()) {
            return;
        }
        Round updated = null;
        // The replacement round is taken only when the flag is true and the bundle holds the
        // parcelable; in every other case updated stays null.
        if (data != null && data.getBooleanExtra("is_round_updated", false)) {
            Bundle bundle = data.getBundleExtra("EXTRA_VALUE_BUNDLE");
            updated = bundle != null ? bundle.getParcelable("profile_single_round_data") : null;
        }
        if (updated != null) {
            // For example, with three rounds and position 1 selected, an update replaces index 1
            // in place, while a deletion leaves two rounds and notifies removal at 1.
            rounds.set(selectedPosition, updated);
            roundsAdapter.notifyItemChanged(selectedPosition);
        } else {
            // 201 without an updated round: the round was deleted.
            rounds.remove(selectedPosition);
            roundsAdapter.notifyItemRemoved(selectedPosition);
        }
        // Cleared so that a later result without a new tap falls out at the guard above.
        selectedPosition = -1;
        roundsChanged = true;
        updateEmptyState();
    }

    @Override
    public void onBackPressed() {
        if (roundsChanged) {
            // The intent carries no extras; without changes no result is set and the caller gets
            // RESULT_CANCELED.
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }
}
