/*
 * Runs after a round's score is posted: it logs the event, turns loading off, then either sets
 * Coord on saveEvent or fetches the course's par values. The fetch happens only for a course with
 * non-standard par that has a code and for which addSavedParCourse returns false. invoke makes a
 * fresh instance through create and runs the body at once with Unit.
 */
package app.recordround;

import analytics.AnalyticsTracker;
import app.callbacks2.EmailVerifyLambda;
import app.callbacks2.FirebaseRepository;
import app.club.ParValueSaver;
import kotlin.ResultKt;
import app.golf.overlay.SingleEventLiveData;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.data.models.Round;
import remote.RemoteRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class PostScoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecordRoundViewModel viewModel;
   public final Round round;

   public PostScoreCoroutine(RecordRoundViewModel viewModel, Round round, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.round = round;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PostScoreCoroutine coroutine = (PostScoreCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PostScoreCoroutine(this.viewModel, this.round, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      AnalyticsTracker.logEvent("Score Posted", "From Screen", "Record Tab");
      RecordRoundViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      SingleEventLiveData saveEvent = viewModel.saveEvent;
      if (viewModel.hasNonStandardPar) {
         String courseCode = viewModel.getSelectedCourse().getCourseCode();
         RemoteRepository remoteRepo = viewModel.remoteRepo;
         // When addSavedParCourse returns true for the code, the screen moves on at once, the same
         // as for standard par.
         if (courseCode != null && ((FirebaseRepository) remoteRepo).addSavedParCourse(courseCode)) {
            saveEvent.setValue(Coord.INSTANCE);
         } else {
            String code = viewModel.getSelectedCourse().getCourseCode();
            // With no course code neither branch acts: loading stays false and no event is set.
            if (code != null) {
               List<Hole> holesData = this.round.getHolesData();
               // loading goes back on for the fetch; both callbacks get the view model and the
               // round's holes.
               viewModel.loading.setValue(Boolean.TRUE);
               ParValueSaver onSuccess = new ParValueSaver(viewModel, true, holesData, 1);
               EmailVerifyLambda onError = new EmailVerifyLambda(2, viewModel, holesData, true);
               ((FirebaseRepository) remoteRepo).fetchParValues(code, onSuccess, onError);
            }
         }
      } else {
         saveEvent.setValue(Coord.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
