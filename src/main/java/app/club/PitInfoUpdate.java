/*
 * This coroutine step installs a loaded GolfCourse on the view model and picks the next event. The
 * course is stored in obrarixRepo. roundRepo is built from the course's pit info only while it is
 * still null, so an existing map is kept. Unlike the other steps, invoke returns invokeSuspend's
 * own result rather than a fixed Unit.
 */
package app.club;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.golf.course.CourseHoleMap;
import app.golf.course.GolfCourse;

public final class PitInfoUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GolfRoundViewModel viewModel;
   public final GolfCourse course;

   public PitInfoUpdate(GolfRoundViewModel viewModel, GolfCourse course, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.course = course;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PitInfoUpdate) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PitInfoUpdate(this.viewModel, this.course, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      GolfRoundViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      GolfCourse course = this.course;
      viewModel.obrarixRepo = course;
      CourseHoleMap holeMap = viewModel.roundRepo;
      Unit unit = Unit.INSTANCE;
      // There are four cases. If the map is null and pit info exists, it is built, giving
      // IdleState, or EmptyState if building returns null. If pit info is empty, NoneEvent is
      // posted. If the map is already set and pit info exists, it goes straight to IdleState.
      if (holeMap == null && !course.getPitInfo().isEmpty()) {
         viewModel.roundRepo = CourseHoleMap.Companion.getWithFrontBackPoints(course.getPitInfo());
         if (viewModel.roundRepo == null) {
            viewModel.eventSignal.setValue(EmptyState.INSTANCE);
            return unit;
         }
      } else if (course.getPitInfo().isEmpty()) {
         viewModel.eventSignal.postValue(NoneEvent.INSTANCE);
         return unit;
      }

      viewModel.eventSignal.setValue(IdleState.INSTANCE);
      return unit;
   }
}
