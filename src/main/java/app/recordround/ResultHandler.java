/*
 * A single callback class whose $logLevel number picks what to do with a result. Kind 0 takes a
 * GolfCourse and launches RoundSaveCoroutine. Kinds 2 and 4 take a String and go through
 * onMessage. Every other kind takes an Exception and goes through onError. Each branch launches
 * its coroutine on a new CoroutineScope built from the view model's mainScope, with an empty
 * context and default start. The handling therefore happens there rather than on the calling
 * thread.
 */
package app.recordround;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.golf.course.GolfCourse;

public final class ResultHandler extends Lambda implements Function1 {
    public final RecordRoundViewModel $vm;
    /**
     * Fixed at construction. It must match the argument type the caller passes, or the cast in
     * invoke throws ClassCastException.
     */
    public final int $logLevel;

    public ResultHandler(RecordRoundViewModel recordRoundViewModel, int i) {
        super(1);
        this.$logLevel = i;
        this.$vm = recordRoundViewModel;
    }

    public final void onError(Exception e) {
        int i = this.$logLevel;
        RecordRoundViewModel recordRoundViewModel = this.$vm;
        // Kind 1 reloads holes and posts the message (ErrorCoroutine). Kind 3 uses
        // ErrorMessageCoroutine. Kind 5 and every other kind fall to DefaultErrorCoroutine.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(e, "it");
                // A fresh scope from mainScope each time means each launch shares mainScope's
                // context but is started independently.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(recordRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorCoroutine(recordRoundViewModel, e, null));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(recordRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorMessageCoroutine(recordRoundViewModel, e, null));
                return;
            case 5:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(recordRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DefaultErrorCoroutine(recordRoundViewModel, e, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "it");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(recordRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DefaultErrorCoroutine(recordRoundViewModel, e, null));
                return;
        }
    }

    public final void onMessage(String s) {
        int i = this.$logLevel;
        RecordRoundViewModel recordRoundViewModel = this.$vm;
        // Kind 2 launches CourseLoadAction with the string. Every other kind, in practice 4,
        // ignores the string apart from its null check and just launches LoadingResetCoroutine.
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(s, "it");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(recordRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CourseLoadAction(recordRoundViewModel, s, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(s, "it");
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(recordRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadingResetCoroutine(recordRoundViewModel, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Kinds above 5, and negative ones, reach the default branch and are treated as errors, so
        // they must be given an Exception.
        switch (this.$logLevel) {
            case 0:
                GolfCourse round = (GolfCourse) obj;
                Intrinsics.checkNotNullParameter(round, "it");
                RecordRoundViewModel recordRoundViewModel = this.$vm;
                // The received course is handed to RoundSaveCoroutine, which stores it on the view
                // model.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(recordRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoundSaveCoroutine(recordRoundViewModel, round, null));
                return unit;
            case 1:
                onError((Exception) obj);
                return unit;
            case 2:
                onMessage((String) obj);
                return unit;
            case 3:
                onError((Exception) obj);
                return unit;
            case 4:
                onMessage((String) obj);
                return unit;
            case 5:
                onError((Exception) obj);
                return unit;
            default:
                onError((Exception) obj);
                return unit;
        }
    }
}
