/*
 * Binds a map of course codes to lists as rows showing a course name and a count. Row i takes the
 * i-th key and the i-th value in the map's iteration order. It finds the course in courseList
 * whose code equals that key as a string, then shows its name and the list size. In selection mode
 * each row shows a radio icon drawn from selectedItems, which is keyed by adapter position and
 * changed by EvriTixSelectHolder.toggleSelection. Both the icon and the row body get click
 * handlers carrying the holder, selectedItems and the activity holder. courseList must be assigned
 * before the first bind.
 */
package evritix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.CourseData;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks2.ClickLambda;

import app.dalrotro.ActivityHolder;

import kotlin.jvm.internal.Intrinsics;

import scorecard.ListingClickAction;

/**
 * One row per entry of layupsByCourse. Each row shows the course name and its obrarix count.
 */
public final class PersonalLayupsAdapter extends RecyclerView.Adapter {
    public final ActivityHolder itemClickInterface;
    /**
     * Searched on every bind; if it is still unset, onBindViewHolder throws an
     * uninitialized-property exception.
     */
    public ArrayList courseList;
    /**
     * Read at bind time only; rows already shown keep the mode they were bound with until rebound.
     */
    public boolean selectionMode;

    public Map layupsByCourse;

    /**
     * Maps position to Boolean; TRUE draws the red icon, while a missing key or FALSE draws the
     * grey one.
     */
    public final HashMap selectedItems;

    public PersonalLayupsAdapter(HashMap hashMap, ActivityHolder activityHolder) {
        this.layupsByCourse = hashMap;
        this.itemClickInterface = activityHolder;
        this.selectedItems = new HashMap();
    }

    @Override
    public final int getItemCount() {
        // Row count follows the obrarix map, not courseList. Courses without layups get no row.
        return this.layupsByCourse.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        EvriTixSelectHolder evriTixSelectHolder = (EvriTixSelectHolder) holder;
        // Keys are turned into strings, so a key of 12 matches a course code of "12".
        String string = String.valueOf(CollectionsKt.elementAt(this.layupsByCourse.keySet(), i));
        Iterable iterable = this.courseList;
        Object found = null;
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("courseList");
            throw null;
        }
        for (Object next : iterable) {
            if (Intrinsics.areEqual(((CourseData) next).getCourseCode(), string)) {
                found = next;
                break;
            }
        }
        CourseData courseData = (CourseData) found;
        // With no matching course, or one with no name, the holder's texts, icon and click
        // handlers stay as last set.
        if (courseData == null) {
            return;
        }
        String courseName = courseData.getCourseName();
        if (courseName == null) {
            return;
        }
        // Uses the same index into values, which lines up with the key above as long as the map is
        // not changed between the two reads.
        int size = ((List) CollectionsKt.elementAt((Iterable) this.layupsByCourse.values(), i)).size();
        boolean z = this.selectionMode;
        HashMap hashMap = this.selectedItems;
        ActivityHolder activityHolder = this.itemClickInterface;
        Intrinsics.checkNotNullParameter(activityHolder, "itemClickInterface");
        Intrinsics.checkNotNullParameter(hashMap, "hashMap");
        v_2 binding = evriTixSelectHolder.binding;
        ((AppCompatTextView) binding.q).setText(courseName);
        View itemView = evriTixSelectHolder.itemView;
        // One item reads as "1  " followed by the singular string; any other count, including 0,
        // uses the plural string.
        if (size == 1) {
            ((AppCompatTextView) binding.p).setText(size + "  " + itemView.getContext().getString(R.string.personal_obrarix));
        } else {
            ((AppCompatTextView) binding.p).setText(size + "  " + itemView.getContext().getString(R.string.personal_layups));
        }
        if (z) {
            if (hashMap.get(Integer.valueOf(evriTixSelectHolder.getAdapterPosition())) == null || Intrinsics.areEqual(hashMap.get(Integer.valueOf(evriTixSelectHolder.getAdapterPosition())), Boolean.FALSE)) {
                ((AppCompatImageView) binding.n).setImageResource(R.drawable.ic_radio_button_grey);
            } else {
                ((AppCompatImageView) binding.n).setImageResource(R.drawable.ic_radio_button_red);
            }
            ((AppCompatImageView) binding.n).setVisibility(0);
        } else {
            ((AppCompatImageView) binding.n).setVisibility(8);
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.n;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivRadioButton");
        f_2.c0(appCompatImageView, new ClickLambda(evriTixSelectHolder, hashMap, activityHolder, 4));
        RelativeLayout relativeLayout = (RelativeLayout) binding.o;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.relativeLayout");
        // The mode is passed as a value here, so the click action sees the mode from this bind.
        f_2.c0(relativeLayout, new ListingClickAction(z, evriTixSelectHolder, hashMap, activityHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        v_2 itemBinding = v_2.h(LayoutInflater.from(recyclerView.getContext()), recyclerView);
        return new EvriTixSelectHolder(itemBinding);
    }
}
