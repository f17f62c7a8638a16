/*
 * Handles the password-reset screen. onCreate inflates ActivityResetPassBinding and asks Firebase
 * Dynamic Links to resolve the launch intent, passing a successful result to ResetPassClickHandler
 * mode 0. It then wires the submit and back clicks and the focus listeners on both password
 * fields, and observes the view model's confirm drawable, form state and loading LiveData. The
 * view model comes from ViewModelLazy with ResetPassViewProvider mode 10 as factory producer.
 * initViews prepares a factory that builds it around the remote repository, and the other lazies
 * give the screen's views.
 */
package com.selrenix.precisionpro.presentation.auth.resetPassword;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.selrenix.precisionpro.views.PasswordEditText;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.callbacks2.ForwardSuccessListener;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.resetpassword.ui.PasswordFocusListener;
import app.resetpassword.ui.ResetPassClickHandler;
import app.resetpassword.ui.ResetPassObserver;
import app.resetpassword.ui.ResetPassViewModel;
import app.resetpassword.ui.ResetPassViewProvider;
import binding.ActivityResetPassBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import remote.RemoteRepository;

/**
 * Sets a new password from the e-mail reset link (opened by the splash screen with the link as
 * data). The link's oobCode is read through Firebase Dynamic Links; after a confirmed reset the
 * submit button turns into "Login".
 */
public final class ResetPassActivity extends DeviceConnectionActivity {
    public static final int FLAGS = 0;

    public ActivityResetPassBinding binding;
    public ViewModelFactory viewModelFactory;
    // Set by ResetPassClickHandler mode 0 from the pending dynamic link.
    public String oobCode;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ResetPassViewModel.class), new ViewModelStoreProvider(this, 0), new ResetPassViewProvider(this, 10));
    /**
     * Ten view lazies, each resolved once on the first getValue and then cached; all reads here
     * come after setContentView.
     */
    public final Lazy submitButton = LazyKt.lazy(new ResetPassViewProvider(this, 0));
    public final Lazy backIcon = LazyKt.lazy(new ResetPassViewProvider(this, 1));
    public final Lazy successImage = LazyKt.lazy(new ResetPassViewProvider(this, 2));
    public final Lazy passwordView = LazyKt.lazy(new ResetPassViewProvider(this, 3));
    public final Lazy confirmPasswordView = LazyKt.lazy(new ResetPassViewProvider(this, 4));
    public final Lazy headerLabel = LazyKt.lazy(new ResetPassViewProvider(this, 5));
    public final Lazy toolbarTitle = LazyKt.lazy(new ResetPassViewProvider(this, 6));
    public final Lazy descriptionLabel = LazyKt.lazy(new ResetPassViewProvider(this, 7));
    public final Lazy confirmLabel = LazyKt.lazy(new ResetPassViewProvider(this, 8));
    public final Lazy successLabel = LazyKt.lazy(new ResetPassViewProvider(this, 9));

    @Override
    public final void initViews() {
        AppComponent appComponent = AppComponentHolder.getInstance().component;
        RemoteRepository remoteRepository = (RemoteRepository) appComponent.serviceProvider.get();
        // The repository is fetched once, here, and every ResetPassViewModel the factory builds
        // shares it.
        this.viewModelFactory = new ViewModelFactory(() -> new ResetPassViewModel(remoteRepository));
    }

    @Override
    public final void unregisterListeners() {
    }

    public final ResetPassViewModel getViewModel() {
        return (ResetPassViewModel) this.viewModel.getValue();
    }

    public final PasswordEditText getPasswordView() {
        return (PasswordEditText) this.passwordView.getValue();
    }

    public final PasswordEditText getConfirmPasswordView() {
        return (PasswordEditText) this.confirmPasswordView.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityResetPassBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        AnalyticsTracker.logEvent("Reset Password Page");

        // The success listener is registered with this activity, so the Tasks API removes it when
        // the activity stops, and a lookup that finishes after that never reaches mode 0. Only
        // success is listened for, so if the lookup fails, oobCode stays null.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new ForwardSuccessListener(FLAGS, new ResetPassClickHandler(this, 0)));

        ResetPassClickHandler submit = new ResetPassClickHandler(this, 1);
        ((View) this.submitButton.getValue()).setOnClickListener(v -> submit.invoke(v));
        ResetPassClickHandler back = new ResetPassClickHandler(this, 2);
        ((View) this.backIcon.getValue()).setOnClickListener(v -> back.invoke(v));
        // Each password view's inner field gets its own focus listener, modes 0 and 1, so the two
        // fields are reported separately.
        getPasswordView().getEtPassword().setOnFocusChangeListener(new PasswordFocusListener(this, 0));
        getConfirmPasswordView().getEtPassword().setOnFocusChangeListener(new PasswordFocusListener(this, 1));

        // With this activity as owner, values are delivered only while it is started; a value set
        // while stopped arrives on the next start.
        getViewModel().confirmDrawable.observe(this, new ResetPassObserver(this, 0));
        getViewModel().formState.observe(this, new ResetPassObserver(this, 1));
        getViewModel().loading.observe(this, new ResetPassObserver(this, 2));
    }
}
