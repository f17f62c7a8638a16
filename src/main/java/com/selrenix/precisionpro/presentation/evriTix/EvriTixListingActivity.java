package com.selrenix.precisionpro.presentation.evriTix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.EvriTixInfoData;
import com.selrenix.precisionpro.presentation.findYourCourse.FindYourCourseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.dalrotro.ActivityHolder;
import app.dalrotro.EvriTixViewModel;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.di.factory.ServiceFactory;
import app.prefs.PreferencesStore;
import app.ui.binding.EvriTixListingBinding;
import data.storage.AppLevelData;
import evritix.PersonalLayupsAdapter;
import kotlin.jvm.internal.Reflection;
import remote.RemoteRepository;

/**
 * The user's personal layups, one row per course that has any (PersonalLayupsAdapter). A row tap
 * opens the course's layups map (scorecard.ListingClickAction, 214); the bottom button finds a
 * course for a new layup (FindYourCourseActivity, 214). The header's delete icon turns on the
 * selection mode: rows get radio buttons (EvriTixSelectHolder) and the bottom button deletes the
 * layups of the selected courses after a confirmation. Layups live in the app data's
 * "personal_obrarix_list" and in the preferences; the list is read again when a layups screen
 * returns.
 */
public final class EvriTixListingActivity extends DeviceConnectionActivity {
    public static final int REQUEST_CODE = 214;

    public EvriTixListingBinding binding;
    public ViewModelFactory viewModelFactory;
    /** Assigned in onCreate; the row holders read it (and throw if it is not assigned yet). */
    public PersonalLayupsAdapter personalLayupsListAdapter;
    public EvriTixCourseStore courseStore;
    public final ActivityHolder activityHolder = new ActivityHolder(this);
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(EvriTixViewModel.class),
            this::getViewModelStore,
            () -> viewModelFactory);

    public final EvriTixViewModel getViewModel() {
        return (EvriTixViewModel) viewModel$delegate.getValue();
    }

    /** The course list the rows are matched against (loaded once into the app data). */
    public final EvriTixCourseStore getCourseStore() {
        if (courseStore == null) {
            courseStore = new EvriTixCourseStore(this, getAppLevelData(), getSpHelper());
        }
        return courseStore;
    }

    /** The preferences the master course file is read from. */
    public final PreferencesStore getCourseDatabase() {
        return getSpHelper();
    }

    @Override
    public void initViews() {
        AppComponent component = AppComponentHolder.getInstance().component;
        AppLevelData appLevelData = (AppLevelData) component.authProvider.get();
        RemoteRepository remoteRepository = (RemoteRepository) component.serviceProvider.get();
        viewModelFactory = new ViewModelFactory(new ServiceFactory(appLevelData, remoteRepository, 4));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EvriTixListingBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        AnalyticsTracker.logEvent("Personal Layups Page");

        binding.header.tvHeaderTitle.setText(getString(R.string.personal_layups));
        binding.header.ivBack.setOnClickListener(v -> onBackPressed());
        binding.header.ivRight.setImageResource(R.drawable.ic_delete);
        binding.header.ivRight.setOnClickListener(v -> setSelectionMode(!personalLayupsListAdapter.selectionMode));
        binding.btnBottom.setOnClickListener(v -> onBottomButtonClick());

        personalLayupsListAdapter = new PersonalLayupsAdapter(getViewModel().layupsByCourse, activityHolder);
        personalLayupsListAdapter.courseList = getCourseStore().getCourses();
        binding.rvPersonalLayups.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPersonalLayups.setAdapter(personalLayupsListAdapter);
        loadLayups();
    }

    /**
     * Groups the stored layups by course code into the view model's layupsByCourse (in the order
     * they were stored), keeps the whole list in personalLayups for the layups screen, and shows
     * the list or the placeholder.
     */
    public final void loadLayups() {
        EvriTixViewModel viewModel = getViewModel();
        ArrayList<EvriTixInfoData> stored = new ArrayList<>();
        for (EvriTixInfoData layup : getAppLevelData().getEvriTixList()) {
            if (layup != null && layup.getGolfCourseId() != null) {
                stored.add(layup);
            }
        }
        viewModel.layupsByCourse.clear();
        for (EvriTixInfoData layup : stored) {
            List courseLayups = (List) viewModel.layupsByCourse.get(layup.getGolfCourseId());
            if (courseLayups == null) {
                courseLayups = new ArrayList();
                viewModel.layupsByCourse.put(layup.getGolfCourseId(), courseLayups);
            }
            courseLayups.add(layup);
        }
        viewModel.personalLayups = stored;
        viewModel.isFirstLoad = false;
        personalLayupsListAdapter.selectedItems.clear();
        if (viewModel.layupsByCourse.isEmpty()) {
            personalLayupsListAdapter.selectionMode = false;
        }
        personalLayupsListAdapter.notifyDataSetChanged();
        boolean empty = viewModel.layupsByCourse.isEmpty();
        binding.llPlaceholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rvPersonalLayups.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.header.ivRight.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        updateBottomButton();
    }

    /** Turns the rows' radio buttons on or off; leaving the mode drops the selection. */
    public final void setSelectionMode(boolean selectionMode) {
        personalLayupsListAdapter.selectionMode = selectionMode;
        personalLayupsListAdapter.selectedItems.clear();
        getViewModel().isFirstLoad = false;
        personalLayupsListAdapter.notifyDataSetChanged();
        updateBottomButton();
    }

    /**
     * Out of the selection mode the button creates a layup; in it, it deletes, and only while a
     * row is selected (the view model's isFirstLoad).
     */
    public final void updateBottomButton() {
        if (personalLayupsListAdapter != null && personalLayupsListAdapter.selectionMode) {
            boolean anySelected = getViewModel().isFirstLoad;
            binding.btnBottom.setText(getString(R.string.p4_delete_layups));
            binding.btnBottom.setEnabled(anySelected);
            binding.btnBottom.setAlpha(anySelected ? 1.0f : 0.3f);
        } else {
            binding.btnBottom.setText(getString(R.string.p4_create_new_layup));
            binding.btnBottom.setEnabled(true);
            binding.btnBottom.setAlpha(1.0f);
        }
    }

    public final void onBottomButtonClick() {
        if (personalLayupsListAdapter.selectionMode) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.p4_delete_layups_confirm)
                    .setPositiveButton(R.string.delete, (dialog, which) -> deleteSelectedLayups())
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            AnalyticsTracker.logEvent("tapCreatePersonalLayups", "From Screen", "Personal Layups Page");
            startActivityForResult(new Intent(this, FindYourCourseActivity.class), REQUEST_CODE);
        }
    }

    /** Drops every layup of the selected rows' courses from the app data and the preferences. */
    public final void deleteSelectedLayups() {
        EvriTixViewModel viewModel = getViewModel();
        List<Object> courseCodes = new ArrayList<>(viewModel.layupsByCourse.keySet());
        Set<String> deleted = new HashSet<>();
        for (Object position : personalLayupsListAdapter.selectedItems.keySet()) {
            int index = (Integer) position;
            if (index >= 0 && index < courseCodes.size()) {
                deleted.add(String.valueOf(courseCodes.get(index)));
            }
        }
        ArrayList<EvriTixInfoData> kept = new ArrayList<>();
        for (EvriTixInfoData layup : getAppLevelData().getEvriTixList()) {
            if (layup != null && !deleted.contains(layup.getGolfCourseId())) {
                kept.add(layup);
            }
        }
        getAppLevelData().memoryCache.put("personal_obrarix_list", kept);
        getSpHelper().setEvriTixList(kept);
        AnalyticsTracker.logEvent("deletePersonalLayups");
        personalLayupsListAdapter.selectionMode = false;
        loadLayups();
    }

    /** A layups screen (directly or through the course search) may have changed the layups. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            personalLayupsListAdapter.courseList = getCourseStore().getCourses();
            loadLayups();
        }
    }

    /** Back leaves the selection mode first. */
    @Override
    public void onBackPressed() {
        if (personalLayupsListAdapter != null && personalLayupsListAdapter.selectionMode) {
            setSelectionMode(false);
            return;
        }
        super.onBackPressed();
    }
}
