/*
 * Binds a nullable list of Club rows to a RecyclerView, with each row's layout chosen by the row's
 * own view type: a compact club item, a slope row, an expanded club card, or a fallback item for
 * any other type. onCreateViewHolder inflates the layout for a type and checks every child view it
 * needs before wrapping it in a holder, and onBindViewHolder casts the holder back by the same
 * type and fills it. The two methods share the clubs list, the distanceUnit string and
 * selectedPosition. Club items compare their own position with selectedPosition, and the expanded
 * card always shows the club at selectedPosition. Taps are handed to ClubsFragmentRef through
 * ClubClickListener or ActionLambda.
 */
package app.clubs.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.v_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;

import analytics.AnalyticsTracker;
import app.auth.ActionLambda;
import app.ble.util.ClubBinding;
import app.club2.AppCompatItemViewHolder;
import app.club2.ClubCardViewHolder;
import app.club2.ClubClickListener;
import app.club2.ClubItemViewHolder;
import app.club2.RelativeItemViewHolder;
import app.clubs.ClubsFragmentRef;
import app.clubs.LazyUtils;

import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import app.golf.course.ClubWithShots;
import app.golf.course.ScorecardRowType;
import app.ui.binding.DependencyFactory;
import bindings.ActivityBindingHolder;
import data.storage.AppLevelData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Uses the raw RecyclerView.Adapter type, so each holder is cast to its concrete class in
 * onBindViewHolder, and that cast depends on onCreateViewHolder returning the matching holder
 * class for the same view type.
 */
public final class ClubListAdapter extends RecyclerView.Adapter {
   /**
    * May be null, and then the adapter shows no rows. Elements are read as Club at every access.
    */
   public List clubs;
   /**
    * Compared only with the exact string "Meters". Any other value, null included, makes distances
    * show with the "Y" suffix.
    */
   public String distanceUnit;
   /**
    * Used by every row type to route taps. For the expanded card it also supplies the fragment
    * whose view model holds the shot data.
    */
   public final ClubsFragmentRef listener;
   /**
    * Index of the selected club, or -1 when none is selected. With -1, no club item matches its
    * position, so every item is drawn unselected.
    */
   public int selectedPosition;

   /**
    * Only distanceUnit is null-checked here. A null clubs list is accepted and read as empty.
    */
   public ClubListAdapter(List clubs, String distanceUnit, ClubsFragmentRef listener) {
      super();
      Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
      this.clubs = clubs;
      this.distanceUnit = distanceUnit;
      this.listener = listener;
      this.selectedPosition = -1;
   }

   @Override
   public final int getItemCount() {
      // Reads the field once into a local, so the null check and size() act on the same reference.
      List clubs = this.clubs;
      int count;
      if (clubs != null) {
         count = clubs.size();
      } else {
         count = 0;
      }

      return count;
   }

   @Override
   public final int getItemViewType(int position) {
      // Each Club carries its own view type, so one list can mix club items, a slope row and
      // expanded cards.
      List clubs = this.clubs;
      if (clubs != null) {
         // Returns 0 when the list is null. That case is unreachable in practice, because
         // getItemCount then reports no rows.
         return ((Club) clubs.get(position)).getViewType();
      }

      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // When the list is null, nothing is bound and the holder keeps whatever it showed before.
      List clubs = this.clubs;
      if (clubs != null) {
         // The same row type that picked the layout in onCreateViewHolder picks the branch here,
         // so the cast in each branch matches the holder that was created.
         int viewType = getItemViewType(position);
         int clubType = ScorecardRowType.Club.getValue();
         boolean hasShots = true;
         String abbrLower = null;
         DetailedFlightData flightData = null;
         ClubsFragmentRef listener = this.listener;
         // Compact club item: name, icon, click handler and a selected or unselected style.
         if (viewType == clubType) {
            AppCompatItemViewHolder itemHolder = (AppCompatItemViewHolder) holder;
            Club club = (Club) clubs.get(position);
            String distanceUnit = this.distanceUnit;
            // Captured before binding, so the selected test below uses one snapshot of
            // selectedPosition.
            int selected = this.selectedPosition;
            Intrinsics.checkNotNullParameter(club, "club");
            Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
            Intrinsics.checkNotNullParameter(listener, "listener");
            v_2 binding = itemHolder.binding;
            ((AppCompatTextView) binding.p).setText(club.getDisplayName());
            View itemView = itemHolder.itemView;
            Context context = itemView.getContext();
            Resources resources = context.getResources();
            // A null abbreviation leaves abbrLower null. Intrinsics.stringPlus then appends
            // "null", so the lookup asks for "club_null". getIdentifier returns 0 when no drawable
            // has the name.
            String abbr = club.getAbbr();
            if (abbr != null) {
               // Locale.ROOT keeps the lower-casing independent of the device language, so the
               // resource name stays the same on every locale.
               Locale locale = Locale.ROOT;
               Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
               abbrLower = abbr.toLowerCase(locale);
               Intrinsics.checkNotNullExpressionValue(abbrLower, "this as java.lang.String).toLowerCase(locale)");
            }

            // Club icons are looked up by name, e.g. "club_" followed by the lower-case abbreviation
            int identifier = resources.getIdentifier(Intrinsics.stringPlus("club_", abbrLower), "drawable", context.getPackageName());
            ((AppCompatImageView) binding.n).setImageResource(identifier);
            // Passes the row's own position with the click listener, in contrast to the expanded
            // card, which passes selectedPosition.
            com.bumptech.glide.f_2.c0(itemView, new ClubClickListener(listener, club, position, 1));
            // Both branches set every styled view, so a recycled holder never keeps the look of
            // the club it showed before. Visibility 0 is VISIBLE, 8 is GONE and 4 is INVISIBLE.
            if (position == selected) {
               ((View) binding.m).setVisibility(0);
               ((View) binding.q).setVisibility(0);
               View background = (LinearLayout) binding.o;
               Context itemContext = itemView.getContext();
               background.setBackground(itemContext.getDrawable(R.drawable.shadow_white_top_round));
            } else {
               ((View) binding.m).setVisibility(8);
               ((View) binding.q).setVisibility(4);
               View background = (LinearLayout) binding.o;
               Context itemContext = itemView.getContext();
               background.setBackground(itemContext.getDrawable(R.drawable.shadow_white_round));
            }
         } else if (viewType == ScorecardRowType.MySlopeView.getValue()) {
            RelativeItemViewHolder slopeHolder = (RelativeItemViewHolder) holder;
            Intrinsics.checkNotNullParameter(listener, "listener");
            // The app data is fetched from the app component the first time the holder is bound,
            // then cached on the holder for later binds.
            if (slopeHolder.appData == null) {
               PPGApplication.Companion companion = PPGApplication.Companion;
               slopeHolder.appData = (AppLevelData) AppComponentHolder.getInstance().getComponent().authProvider.get();
            }

            // If the component returned null, the Kotlin helper throws an uninitialized-property
            // exception that names "appLevelData". The throw null after it only ends the branch
            // for the compiler.
            AppLevelData appData = slopeHolder.appData;
            if (appData == null) {
               Intrinsics.throwUninitializedPropertyAccessException("appLevelData");
               throw null;
            }

            // Unlocked data shows the row plainly, with the shimmer stopped and hidden. Otherwise
            // the shimmer keeps animating over the row.
            boolean unlocked = AnalyticsTracker.isUnlocked(appData);
            DependencyFactory binding = slopeHolder.binding;
            // Both branches set the shimmer state explicitly, because a recycled holder may arrive
            // with the opposite state.
            if (unlocked) {
               ((ShimmerFrameLayout) binding.shimmerLayout).stopShimmer();
               ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.shimmerLayout;
               shimmer.hideShimmer();
            } else {
               ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.shimmerLayout;
               // showShimmer(true) records that the shimmer should run. The animator is only started if it is not
               // already running and the drawable has a callback, meaning it is attached to a
               // view.
               shimmer.showShimmer(true);

               ((ShimmerFrameLayout) binding.shimmerLayout).startShimmer();
            }

            View itemView = slopeHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            com.bumptech.glide.f_2.c0(itemView, new ActionLambda(11, listener));
         } else if (viewType == ScorecardRowType.FullView.getValue()) {
            ClubCardViewHolder cardHolder = (ClubCardViewHolder) holder;
            // Reads the club at selectedPosition, not at position. The card therefore always
            // describes the selected club, and selectedPosition must be a valid index whenever a
            // FullView row is bound.
            Club club = (Club) clubs.get(this.selectedPosition);
            String distanceUnit = this.distanceUnit;
            int selected = this.selectedPosition;
            Intrinsics.checkNotNullParameter(club, "club");
            Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
            Intrinsics.checkNotNullParameter(listener, "listener");
            // Stored on the holder because the distance and flight-data steps below read club and
            // unit back from the holder.
            cardHolder.club = club;
            cardHolder.subtitle = distanceUnit;
            ClubBinding binding = cardHolder.binding;
            ((AppCompatTextView) binding.tvLongestDistanceValue).setText(String.valueOf(club.getAverage()));
            ((AppCompatTextView) binding.tvAverageDistanceValue).setText(String.valueOf(club.getAverage()));
            // The shot list comes from the fragment's view model at bind time. A later change to
            // the LiveData is not shown until the row is bound again.
            MutableLiveData clubsWithShots = listener.fragment.getClubsViewModel().clubsWithShots;
            ArrayList shotsList = (ArrayList) clubsWithShots.getValue();
            // First pass: hasShots ends false when the list is null, empty, or has no entry whose
            // club id equals this club's id.
            if (shotsList != null) {
               boolean found = false;
               if (!shotsList.isEmpty()) {
                  Iterator iterator = shotsList.iterator();
                  while (iterator.hasNext()) {
                     if (Intrinsics.areEqual(((ClubWithShots) iterator.next()).getClubId(), club.getId())) {
                        found = true;
                        break;
                     }
                  }
               }

               if (!found) {
                  hasShots = false;
               }
            } else {
               hasShots = false;
            }

            // Second pass, run only after a match was found: it collects every entry for this club
            // and keeps the result of clone() on the first one, so matching.get(0) has an element
            // to return.
            ClubWithShots clubShots;
            if (hasShots) {
               ArrayList shots = (ArrayList) clubsWithShots.getValue();
               if (shots != null) {
                  ArrayList matching = new ArrayList<>();
                  for (Object item : shots) {
                     if (Intrinsics.areEqual(((ClubWithShots) item).getClubId(), club.getId())) {
                        matching.add(item);
                     }
                  }

                  ClubWithShots firstMatch = (ClubWithShots) matching.get(0);
                  if (firstMatch != null) {
                     clubShots = firstMatch.clone();
                  } else {
                     clubShots = null;
                  }
               } else {
                  clubShots = null;
               }
            } else {
               clubShots = null;
            }

            // The suffix here is used only for the "---" placeholders. For example, "Meters" gives
            // "---M" and any other unit gives "---Y".
            boolean meters = Intrinsics.areEqual(cardHolder.subtitle, "Meters");
            String slopeSuffix = "M";
            String unitSuffix;
            if (meters) {
               unitSuffix = "M";
            } else {
               unitSuffix = "Y";
            }

            String averageUnit = cardHolder.subtitle;
            Pair averageShot = null;
            // When there is no unit or no shot data, the average stays null and falls through to
            // the placeholder below.
            if (averageUnit != null && clubShots != null) {
               averageShot = clubShots.getAverageShotString(averageUnit);
            }

            // The placeholder pair uses the suffix as the part to highlight, for example ("---Y",
            // "Y").
            if (averageShot == null) {
               averageShot = new Pair("---".concat(unitSuffix), unitSuffix);
            }

            // Both text views get their final text here. This replaces the plain average values
            // set just before, and the longest value is replaced the same way below.
            SpannableString averageText = LazyUtils.highlight((String) averageShot.getFirst(), (String) averageShot.getSecond());
            ((AppCompatTextView) binding.tvAverageDistanceValue).setText(averageText);
            String longestUnit = cardHolder.subtitle;
            Pair longestShot = null;
            if (longestUnit != null && clubShots != null) {
               longestShot = clubShots.getLongestShotString(longestUnit);
            }

            if (longestShot == null) {
               longestShot = new Pair("---".concat(unitSuffix), unitSuffix);
            }

            SpannableString longestText = LazyUtils.highlight((String) longestShot.getFirst(), (String) longestShot.getSecond());
            ((AppCompatTextView) binding.tvLongestDistanceValue).setText(longestText);
            // Slope distance is computed only when the club has detailed flight data that reports
            // itself filled. Filled data shows a computed distance, and data that is present but
            // not filled shows "---".
            Club cardClub = cardHolder.club;
            if (cardClub != null) {
               DetailedFlightData detailedFlightData = cardClub.getDetailedFlightData();
               if (detailedFlightData != null) {
                  // Reads the flight data again through cardHolder.club, so a null at this point
                  // still leaves distance null and the slope text null.
                  if (detailedFlightData.isDataFilled()) {
                     Club currentClub = cardHolder.club;
                     if (currentClub != null) {
                        flightData = currentClub.getDetailedFlightData();
                     }

                     Number distance;
                     if (flightData != null) {
                        double ballSpeed = flightData.getBallSpeed();
                        // Ball speed, launch angle and spin rate go to the script helper. The
                        // (int) cast truncates its result, for example 201.7 becomes 201.
                        distance = (int) ScriptHelper.Companion.getClubDistance(ballSpeed, flightData.getLaunchAngle(),
                                flightData.getSpinRate());
                     } else {
                        distance = null;
                     }

                     Pair slopeDistance;
                     if (distance != null) {
                        // The computed distance is in yards; it is converted when meters are shown
                        int yards = distance.intValue();
                        String currentUnit = cardHolder.subtitle;
                        // Worked example: 200 yards shows as "200Y" with suffix "Y". In meters,
                        // 200 * 0.9144 = 182.88 is passed to roundDistance and "M" is appended,
                        // and slopeSuffix keeps its initial "M".
                        String distanceText = yards + "Y";
                        if (Intrinsics.areEqual(currentUnit, "Meters")) {
                           distanceText = LazyUtils.roundDistance(yards * 0.9144) + "M";
                        } else {
                           slopeSuffix = "Y";
                        }

                        // Pairs the display text with the suffix to shrink, the same shape the
                        // average and longest values use.
                        slopeDistance = new Pair(distanceText, slopeSuffix);
                     } else {
                        slopeDistance = null;
                     }

                     SpannableString slopeText;
                     if (slopeDistance != null) {
                        String titleText = (String) slopeDistance.getFirst();
                        String textToHighlight = (String) slopeDistance.getSecond();
                        Intrinsics.checkNotNullParameter(titleText, "titleText");
                        Intrinsics.checkNotNullParameter(textToHighlight, "textToHighlight");
                        // For "200Y" with suffix "Y", start is 3 and end is 4, so only the unit
                        // letter is drawn at half size.
                        int start = StringsKt.indexOf(titleText, textToHighlight, 0, false);
                        int end = textToHighlight.length() + start;
                        slopeText = new SpannableString(titleText);

                        // If the suffix is not found, indexOf gives -1 and setSpan throws. The
                        // catch then leaves the text shown without the smaller unit.
                        try {
                           slopeText.setSpan(new RelativeSizeSpan(0.5F), start, end, 33);
                        } catch (Exception ignored) {
                        }
                     } else {
                        slopeText = null;
                     }

                     ((AppCompatTextView) binding.tvSlopeDistanceValue).setText(slopeText);
                  } else {
                     ((AppCompatTextView) binding.tvSlopeDistanceValue).setText("---");
                  }
               }
            }

            // Covers a card with no club or no flight data at all. Neither case is reached by the
            // block above, and without this line the view would keep its previous text.
            Club checkedClub = cardHolder.club;
            if ((checkedClub != null ? checkedClub.getDetailedFlightData() : null) == null) {
               ((AppCompatTextView) binding.tvSlopeDistanceValue).setText("---");
            }

            AppCompatButton viewClubData = (AppCompatButton) binding.tvViewClubData;
            Intrinsics.checkNotNullExpressionValue(viewClubData, "binding.tvViewClubData");
            // Passes selectedPosition with the listener, because this card stands for the selected
            // club and not for its own row.
            com.bumptech.glide.f_2.c0(viewClubData, new ClubClickListener(listener, club, selected, 0));
            // Even selected indexes use the top-right background and odd ones the top-left. For
            // example, 4 gives 0 and 3 gives 1.
            int parity = selected % 2;
            View itemView = cardHolder.itemView;
            if (parity == 0) {
               View cardLayout = (ConstraintLayout) binding.clubCardLayout;
               Context context = itemView.getContext();
               cardLayout.setBackground(context.getDrawable(R.drawable.shadow_white_bottom_left_right_top_right));
            } else {
               View cardLayout = (ConstraintLayout) binding.clubCardLayout;
               Context context = itemView.getContext();
               cardLayout.setBackground(context.getDrawable(R.drawable.shadow_white_bottom_left_right_top_left));
            }
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Each known view type inflates its own layout and checks each child it needs. Any other
      // type falls through to the generic item at the end.
      Intrinsics.checkNotNullParameter(parent, "parent");
      int clubType = ScorecardRowType.Club.getValue();
      int missingId = R.id.viewDivider;
      int checkedLayoutId = R.id.linearLayout;
      // Children are checked in a fixed order, and the id stored before each check names the first
      // child that is absent. If every child is found except the divider, missingId keeps its
      // starting value, R.id.viewDivider.
      if (viewType == clubType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_list_item, parent, false);
         int checkedId = R.id.bottomViewOverlap;
         // Inflated with attachToRoot false, because RecyclerView attaches the view itself.
         View bottomViewOverlap = ViewBindings.findChildViewById(view, R.id.bottomViewOverlap);
         if (bottomViewOverlap != null) {
            checkedId = R.id.imageViewClub;
            AppCompatImageView imageViewClub = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageViewClub);
            if (imageViewClub != null) {
               LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
               if (linearLayout == null) {
                  missingId = R.id.linearLayout;
               } else {
                  checkedId = R.id.tvClubNameValue;
                  AppCompatTextView tvClubNameValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvClubNameValue);
                  if (tvClubNameValue != null) {
                     View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                     if (viewDivider != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        v_2 binding = new v_2(root, bottomViewOverlap, imageViewClub, linearLayout, tvClubNameValue, viewDivider, 11);
                        return new AppCompatItemViewHolder(binding);
                     }
                  } else {
                     missingId = checkedId;
                  }
               }
            } else {
               missingId = checkedId;
            }
         } else {
            missingId = checkedId;
         }

         // Thrown rather than returning a holder with absent views, so a layout that lacks a
         // required child fails right at creation.
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }

      // Slope row: linear layout, shimmer and divider are checked in order. checkedLayoutId starts
      // as R.id.linearLayout, so a missing linear layout is reported under that id.
      if (viewType == ScorecardRowType.MySlopeView.getValue()) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_slope_list_item, parent, false);
         LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
         if (linearLayout != null) {
            checkedLayoutId = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerLayout);
            if (shimmerLayout != null) {
               View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
               if (viewDivider != null) {
                  RelativeLayout root = (RelativeLayout) view;
                  DependencyFactory binding = new DependencyFactory(root, linearLayout, shimmerLayout, viewDivider);
                  return new RelativeItemViewHolder(binding);
               }
            } else {
               missingId = checkedLayoutId;
            }
         } else {
            missingId = checkedLayoutId;
         }

         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }

      // Expanded card: checkedId is moved forward before each lookup, so the error names the first
      // required child not found in club_card_expanded.
      if (viewType == ScorecardRowType.FullView.getValue()) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_card_expanded, parent, false);
         // The root view is passed twice to ClubBinding: once as the root and once as the card
         // layout whose background is set during binding.
         int checkedId = R.id.ivMySlopeText;
         AppCompatImageView ivMySlopeText = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivMySlopeText);
         if (ivMySlopeText != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            checkedId = R.id.tvAverageDistanceValue;
            AppCompatTextView tvAverageDistanceValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvAverageDistanceValue);
            if (tvAverageDistanceValue != null) {
               checkedId = R.id.tvLongestDistanceValue;
               AppCompatTextView tvLongestDistanceValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLongestDistanceValue);
               if (tvLongestDistanceValue != null) {
                  checkedId = R.id.tvSlopeDistanceValue;
                  AppCompatTextView tvSlopeDistanceValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSlopeDistanceValue);
                  if (tvSlopeDistanceValue != null) {
                     checkedId = R.id.tvViewClubData;
                     AppCompatButton tvViewClubData = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.tvViewClubData);
                     if (tvViewClubData != null) {
                        checkedId = R.id.vDiv1;
                        View vDiv1 = ViewBindings.findChildViewById(view, R.id.vDiv1);
                        if (vDiv1 != null) {
                           checkedId = R.id.vDiv2;
                           View vDiv2 = ViewBindings.findChildViewById(view, R.id.vDiv2);
                           if (vDiv2 != null) {
                              ClubBinding binding = new ClubBinding(root, ivMySlopeText, root, tvAverageDistanceValue,
                                      tvLongestDistanceValue, tvSlopeDistanceValue, tvViewClubData, vDiv1, vDiv2, 6);
                              return new ClubCardViewHolder(binding);
                           }
                        }
                     }
                  }
               }
            }
         }

         // Reached when any lookup in the chain above returns null. checkedId then holds the id of
         // the child that was being looked up.
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(checkedId));
         throw new NullPointerException(message);
      }

      // Fallback for every other view type. It always succeeds and needs no data binding, because
      // onBindViewHolder has no branch for this holder.
      ActivityBindingHolder binding = ActivityBindingHolder.inflate(LayoutInflater.from(parent.getContext()), parent);
      return new ClubItemViewHolder(binding);
   }
}
