/*
 * This coroutine step turns the two-flag array of a wearable open attempt, shaped like
 * sendToWearableNodes' result, into the view model's wearConnected flag. It then stores that flag
 * in preferences through setWearConnected. Flag 0 alone decides the value; flag 1 only picks which
 * log call runs.
 */
package app.club;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import logging.Logger2;
public final class WearFlagUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The Ref holds a boolean[2] filled in by the caller. It must be non-null when this step runs,
    * or checkNotNull throws.
    */
   public final Ref.ObjectRef state;
   public final GolfCourseActivity activity;

   public WearFlagUpdate(Ref.ObjectRef state, GolfCourseActivity activity, Continuation completion) {
      super(2, completion);
      this.state = state;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      WearFlagUpdate update = (WearFlagUpdate) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new WearFlagUpdate(this.state, this.activity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Ref.ObjectRef state = this.state;
      Object flags = state.element;
      Intrinsics.checkNotNull(flags);
      boolean sent = ((boolean[]) flags)[0];
      GolfCourseActivity activity = this.activity;
      if (sent) {
         if (((boolean[]) state.element)[1]) {
            Logger2.logStart();
            activity.getRoundViewModel().wearConnected = true;
         } else {
            Logger2.logStart();
            activity.getRoundViewModel().wearConnected = true;
         }
      } else {
         Logger2.logStart();
         activity.getRoundViewModel().wearConnected = false;
      }
      // Preferences are written after the in-memory flag, so both hold the same value.
      activity.getSpHelper().setWearConnected(activity.getRoundViewModel().wearConnected);
      return Unit.INSTANCE;
   }
}
