/*
 * Keeps the state of a round being recorded: the chosen course, the generated holes, per-hole par
 * tallies and the Round itself. access$loadHoles works out how many holes to play from the
 * course's hole count and its front or back nine choice. It fills the Round's date, course and
 * user fields and creates one Hole per hole, with its par from pitInfoRepo. It then either fires
 * summaryEvent or, when a par outside 3 to 5 appears, fetches stored par values instead.
 * access$updateParFrequencies adds each hole's par to the tally for its hole number and saves
 * every tally remotely; both need selCourse to be set first.
 */
package app.recordround;

import app.base.BaseViewModel;
import app.callbacks2.EmailVerifyLambda;
import app.callbacks2.FirebaseRepository;
import app.golf.course.GolfCourse;
import app.golf.course.HoleParValueFromDB;
import app.golf.course.HoleSelection;
import app.golf.course.PitInfo;
import app.golf.overlay.SingleEventLiveData;
import kotlin.jvm.internal.Intrinsics;

import callbacks.ParValuesLambda;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.data.models.CourseData;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.data.models.Round;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import remote.RemoteRepository;

public final class RecordRoundViewModel extends BaseViewModel {
    public final FirebaseAuth auth;
    public CourseData selCourse;
    /**
     * Fired at the end of access$loadHoles when every hole has a par of 3, 4 or 5.
     */
    public final SingleEventLiveData summaryEvent = new SingleEventLiveData();
    public final SingleEventLiveData saveEvent;
    /**
     * Filled by HoleClickHandler with one or two lists of holes for the summary.
     */
    public final ArrayList summarySections;
    public boolean isLoading;
    /**
     * Added to the 1-based loop index to number the holes; an offset of 9 with 9 holes gives holes
     * 10 to 18.
     */
    public int holeOffset;
    /**
     * Only ever set to true in this class, so once raised it stays raised across later loads.
     */
    public boolean hasNonStandardPar;
    public final RemoteRepository remoteRepo;
    public final Round round;
    public ArrayList<Hole> holes;
    /**
     * Par tallies per hole number. updateParFrequencies increments the first matching entry or
     * adds a new one.
     */
    public ArrayList<HoleParValueFromDB> parHoles;
    /**
     * When null, no par is read and each hole keeps the par it was created with.
     */
    public GolfCourse pitInfoRepo;
    public final MainCoroutineDispatcher mainScope;
    /**
     * Starts empty and is passed unchanged to saveParValues.
     */
    public String roundId;
    /** Set once the round summary has been shown. */
    public boolean isSummaryShown;
    /** While set, touches go to the activity and the hole pager's swipe gesture is ignored. */
    public boolean swipeDisabled;

    public RecordRoundViewModel(FirebaseAuth auth, RemoteRepository remoteRepository) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        Intrinsics.checkNotNullParameter(auth, "auth");
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepo");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainScope");
        this.auth = auth;
        this.remoteRepo = remoteRepository;
        this.mainScope = mainDispatcher;
        this.round = new Round();
        this.holes = new ArrayList<>();
        this.parHoles = new ArrayList<>();
        this.roundId = "";
        this.saveEvent = new SingleEventLiveData();
        this.summarySections = new ArrayList<>();
    }

    /**
     * For each hole, finds the parHoles entries with its hole number and raises the first one's
     * counter for par 3, 4 or 5. For example, hole 7 with par 4 and an entry whose par-4 count is
     * 2 ends at 3; with no entry, a new one is added for hole 7 with its par-4 count set to 1. A
     * par outside 3 to 5 changes no counter, yet a new entry is still added when none exists. The
     * whole list is then saved.
     */
    public static final void access$updateParFrequencies(RecordRoundViewModel recordRoundViewModel, List list) {
        recordRoundViewModel.getClass();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Hole hole = (Hole) it.next();
            ArrayList<HoleParValueFromDB> arrayList = recordRoundViewModel.parHoles;
            ArrayList arrayList2 = new ArrayList();
            // All matches are collected but only the first is updated, so duplicate entries for
            // one hole number do not all grow.
            for (Object obj : arrayList) {
                if (((HoleParValueFromDB) obj).getHoleNumber() == hole.getHoleNumber()) {
                    arrayList2.add(obj);
                }
            }
            if (!arrayList2.isEmpty()) {
                int parValue = hole.getParValue();
                if (parValue != 3) {
                    if (parValue != 4) {
                        if (parValue == 5) {
                            ((HoleParValueFromDB) arrayList2.get(0)).setParValueFrequencyOf5(((HoleParValueFromDB) arrayList2.get(0)).getParValueFrequencyOf5() + 1);
                        }
                    } else {
                        ((HoleParValueFromDB) arrayList2.get(0)).setParValueFrequencyOf4(((HoleParValueFromDB) arrayList2.get(0)).getParValueFrequencyOf4() + 1);
                    }
                } else {
                    ((HoleParValueFromDB) arrayList2.get(0)).setParValueFrequencyOf3(((HoleParValueFromDB) arrayList2.get(0)).getParValueFrequencyOf3() + 1);
                }
            } else {
                HoleParValueFromDB holeParValueFromDB = new HoleParValueFromDB(0, 0, 0, 0);
                int parValue2 = hole.getParValue();
                if (parValue2 != 3) {
                    if (parValue2 != 4) {
                        if (parValue2 == 5) {
                            holeParValueFromDB.setParValueFrequencyOf5(1);
                        }
                    } else {
                        holeParValueFromDB.setParValueFrequencyOf4(1);
                    }
                } else {
                    holeParValueFromDB.setParValueFrequencyOf3(1);
                }
                holeParValueFromDB.setHoleNumber(hole.getHoleNumber());
                recordRoundViewModel.parHoles.add(holeParValueFromDB);
            }
        }
        // Without a course code the tallies change only in memory and nothing is saved; a missing
        // selCourse throws here.
        String courseCode = recordRoundViewModel.getSelectedCourse().getCourseCode();
        if (courseCode != null) {
            // loading is raised before the save, and both ResultHandler callbacks receive this
            // view model.
            recordRoundViewModel.loading.setValue(Boolean.TRUE);
            String str = recordRoundViewModel.roundId;
            ArrayList<HoleParValueFromDB> arrayList3 = recordRoundViewModel.parHoles;
            ResultHandler resultHandler = new ResultHandler(recordRoundViewModel, 4);
            ResultHandler resultHandler2 = new ResultHandler(recordRoundViewModel, 5);
            ((FirebaseRepository) recordRoundViewModel.remoteRepo).saveParValues(str, courseCode, arrayList3, resultHandler, resultHandler2);
        }
    }

    public static final void access$loadHoles(RecordRoundViewModel recordRoundViewModel) {
        int isToday;
        recordRoundViewModel.getClass();
        // A new list on every call, so holes from an earlier load are dropped before any are
        // added.
        recordRoundViewModel.holes = new ArrayList<>();
        int numberHoles = recordRoundViewModel.getSelectedCourse().getNumberHoles();
        // A course reporting 0 holes is played as 18.
        if (recordRoundViewModel.getSelectedCourse().getNumberHoles() == 0) {
            numberHoles = 18;
        }
        int holeType = recordRoundViewModel.getSelectedCourse().getHoleType();
        // Back nine: any count above 9 loses 9, so 18 becomes 9 and 27 becomes 18; a count of 9 or
        // fewer stays.
        if (holeType == HoleSelection.SEL_BACK9.getValue()) {
            if (numberHoles > 9) {
                numberHoles -= 9;
            }
        } else if (holeType == HoleSelection.SEL_FRONT9.getValue()) {
            if (numberHoles == 18) {
                numberHoles = 9;
            } else if (numberHoles > 9) {
                numberHoles = recordRoundViewModel.getSelectedCourse().getNumberHoles();
            }
        }
        Round round = recordRoundViewModel.round;
        // The list is given to the round before any holes are added to it below.
        round.setHolesData(recordRoundViewModel.holes);
        round.setHoleCount(numberHoles);
        String date = recordRoundViewModel.getSelectedCourse().getDate();
        if (date != null) {
            double dateValue = com.bumptech.glide.f_2.x(date);
            Calendar calendar = Calendar.getInstance();
            Calendar roundDay = com.bumptech.glide.f_2.v(dateValue);
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so this checks that the
            // course date falls on today.
            if (roundDay.get(1) == calendar.get(1) && roundDay.get(2) == calendar.get(2) && roundDay.get(5) == calendar.get(5)) {
                isToday = 1;
            } else {
                isToday = 0;
            }
        } else {
            isToday = 0;
        }
        // A round played today is stamped with the current time in seconds.
        round.setDate(isToday != 0 ? System.currentTimeMillis() / 1000 : date == null ? 0.0d : com.bumptech.glide.f_2.y(date));
        round.setGolfCourseName(recordRoundViewModel.getSelectedCourse().getCourseName());
        round.setGolfCourseId(recordRoundViewModel.getSelectedCourse().getCourseCode());
        FirebaseUser currentUser = recordRoundViewModel.auth.getCurrentUser();
        // userId is null when no user is signed in.
        round.setUserId(currentUser != null ? currentUser.getUid() : null);
        // Creates holes numbered holeOffset+1 to holeOffset+numberHoles; a count below 1 adds no
        // holes.
        if (1 <= numberHoles) {
            int holeIndex = 1;
            while (true) {
                Hole hole = new Hole();
                hole.setHoleNumber(recordRoundViewModel.holeOffset + holeIndex);
                GolfCourse golfCourse = recordRoundViewModel.pitInfoRepo;
                List<PitInfo> pitInfoContainsPar = golfCourse != null ? golfCourse.getPitInfoContainsPar(hole.getHoleNumber()) : null;
                if (pitInfoContainsPar != null && !pitInfoContainsPar.isEmpty()) {
                    // Only the first PitInfo for the hole supplies its par.
                    hole.setParValueFromDB(pitInfoContainsPar.get(0).getPar());
                }
                // Any par other than 3, 4 or 5 flags the round, which switches the ending from the
                // summary event to a remote par fetch.
                if (!recordRoundViewModel.hasNonStandardPar && hole.getParValueFromDB() != 3 && hole.getParValueFromDB() != 4 && hole.getParValueFromDB() != 5) {
                    recordRoundViewModel.hasNonStandardPar = true;
                }
                recordRoundViewModel.holes.add(hole);
                if (holeIndex != numberHoles) {
                    holeIndex++;
                } else {
                    break;
                }
            }
        }
        // In this case summaryEvent is not fired here and the fetch callbacks carry on. Without a
        // course code the method just returns, with loading unchanged.
        if (recordRoundViewModel.hasNonStandardPar) {
            String courseCode = recordRoundViewModel.getSelectedCourse().getCourseCode();
            if (courseCode != null) {
                ArrayList arrayList = new ArrayList();
                recordRoundViewModel.loading.setValue(Boolean.TRUE);
                ParValuesLambda parValuesLambda = new ParValuesLambda(recordRoundViewModel, false, arrayList, 1);
                EmailVerifyLambda emailVerifyLambda = new EmailVerifyLambda(2, recordRoundViewModel, arrayList, false);
                ((FirebaseRepository) recordRoundViewModel.remoteRepo).fetchParValues(courseCode, parValuesLambda, emailVerifyLambda);
                return;
            }
            return;
        }
        recordRoundViewModel.summaryEvent.setValue(DateTimeSetListener.INSTANCE);
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException while selCourse is still null.
     */
    public final CourseData getSelectedCourse() {
        CourseData courseData = this.selCourse;
        if (courseData != null) {
            return courseData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selCourse");
        throw null;
    }

    /** Rebuilds the hole list (access$loadHoles); the round's coroutines call it by this name. */
    public static final void loadHoles(RecordRoundViewModel viewModel) {
        access$loadHoles(viewModel);
    }

    /**
     * After a failed load the holes are still built from the course's own data
     * (access$loadHoles), as ErrorCoroutine does.
     */
    public static final void handleSaveFailure(RecordRoundViewModel viewModel) {
        access$loadHoles(viewModel);
    }

    /** Adds the holes' pars to the tallies and saves them (access$updateParFrequencies). */
    public static final void updateParFrequencies(RecordRoundViewModel viewModel, List holes) {
        access$updateParFrequencies(viewModel, holes);
    }
}
