/*
 * Holds the forgot-password screen's state: the remote repository used to send the reset email,
 * the main dispatcher, and two single-event LiveData streams. emailState starts with a fresh
 * ErrorData, so validation code that changes its flags finds a value there. resultState stays
 * empty until a reset coroutine posts SuccessState or ErrorState.
 */
package app.auth;

import app.base.BaseViewModel;

import app.golf.overlay.SingleEventLiveData;

import remote.RemoteRepository;
import kotlin.jvm.internal.Intrinsics;

import app.golf.course.ErrorData;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ForgotPassViewModel extends BaseViewModel {
    public final RemoteRepository remoteRepo;
    public final MainCoroutineDispatcher mainScope;
    public final SingleEventLiveData emailState;
    public final SingleEventLiveData resultState;

    public ForgotPassViewModel(RemoteRepository remoteRepository) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainScope = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepo");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.remoteRepo = remoteRepository;
        this.mainScope = mainScope;
        emailState = new SingleEventLiveData();
        resultState = new SingleEventLiveData();
        emailState.setValue(new ErrorData());
    }
}
