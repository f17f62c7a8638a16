/*
 * Shows the create-account flow as a non-cancelable bottom sheet dialog whose first page is
 * CreateAccountStepOneFragment. onCreateView binds the layout. onViewCreated then shows the
 * dimming overlay, expands the sheet and attaches the back key, keyboard and sheet-state
 * listeners. onDestroyView removes the keyboard registration and drops the binding. The sheet
 * closes by collapsing: BackKeyListener or ClickHandler zero slideOffset and request the collapsed
 * state, SheetCallback reports it, and onStateCollapsed dismisses the dialog unless
 * showOverlayOnReady asks for the sheet to be shown again.
 */
package app.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selrenix.precisionpro.R;

import java.util.Objects;

import app.actionmode.MiscUtils;
import app.callbacks2.ActionLambda;
import app.golf.overlay.AppFlow;
import app.golf.overlay.KeyboardVisibilityListener;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.CoordinatorScrollBinding;
import app.ui.listener.CallbackDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountSheet extends BaseSheetFragment {
    /**
     * Both values come from the inflated binding, so they must not be read before onCreateView has run.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new LazyProvider(this, 0));
    /**
     * Kotlin's lazy computes its value on first read and keeps it for the life of this fragment
     * instance, so every later read returns the layout found then.
     */
    public final Lazy createAccountLayout = LazyKt.lazy(new LazyProvider(this, 1));
    public BottomSheetBehavior behavior;
    /**
     * When true, reaching the collapsed state re-shows the overlay and expands the sheet instead
     * of dismissing the dialog.
     */
    public boolean showOverlayOnReady;
    public CoordinatorScrollBinding binding;
    /**
     * Key of this sheet's entry in KeyboardVisibilityListener.registry, kept so onDestroyView can
     * find and detach that entry.
     */
    private CallbackDispatcher keyboardDispatcher;

    public static final int defaultTheme = 0;

    public CreateAccountSheet() {
        LazyKt.lazy(new LazyProvider(this, 2));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Fails at attach time, before any view work, when the host context doesn't implement
        // ResultHolder; the message joins the context with a fixed suffix.
        if (!(context instanceof ResultHolder)) {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement BottomSheetCreateAccountFragment.Listener"));
        }
        ResultHolder resultHolder = (ResultHolder) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE; setStyle only takes effect before the dialog
        // is created, which is why it runs in onCreate.
        setStyle(1, R.style.BottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.layout_bottom_sheet_create_account, viewGroup, false);
        // i always holds the id being looked up, so a missing view fails with its own resource
        // name; without nestedScrollView, for example, the error names that id. viewTopLine must
        // exist even though it isn't kept.
        int i = R.id.clCreateAccount;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.clCreateAccount);
        if (relativeLayout != null) {
            i = R.id.createAccountContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.createAccountContainer);
            if (frameLayout != null) {
                i = R.id.nestedScrollView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                if (nestedScrollView != null) {
                    i = R.id.viewTopLine;
                    View topLine = ViewBindings.findChildViewById(view, R.id.viewTopLine);
                    if (topLine != null) {
                        // The layout root is cast to CoordinatorLayout, so it must be one;
                        // returning it through bindingLazy also fixes that lazy's cached value.
                        this.binding = new CoordinatorScrollBinding((CoordinatorLayout) view, relativeLayout, nestedScrollView);
                        return ((CoordinatorScrollBinding) this.bindingLazy.getValue()).rootView;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.keyboardDispatcher != null) {
            // Removing the entry, clearing host and detaching the global layout listener leaves
            // neither the registry nor the content view's tree observer pointing at this fragment.
            KeyboardVisibilityListener keyboardListener = (KeyboardVisibilityListener) KeyboardVisibilityListener.registry.remove(this.keyboardDispatcher);
            if (keyboardListener != null) {
                keyboardListener.host = null;
                keyboardListener.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            }
            this.keyboardDispatcher = null;
        }
        this.binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CreateAccountStepOneFragment createAccountStepOneFragment = new CreateAccountStepOneFragment();
        FragmentManager fragmentManager = getChildFragmentManager();
        fragmentManager.getClass();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace clears whatever the container already holds, so a recreated view ends up with a
        // single step-one page.
        transaction.replace(R.id.createAccountContainer, createAccountStepOneFragment, "CreateAccountFragmentStepOne");
        transaction.commit();
        RelativeLayout relativeLayout = (RelativeLayout) this.createAccountLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "clCreateAccount");
        // Besides adding the overlay, showOverlay expands the sheet.
        showOverlay(relativeLayout);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With cancel and outside-touch cancel both off, neither the back key nor a tap
            // outside cancels the dialog directly; the back key is routed to BackKeyListener
            // below.
            dialog.setCancelable(false);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCanceledOnTouchOutside(false);
        }
        Dialog dialog3 = getDialog();
        if (dialog3 != null) {
            dialog3.setOnShowListener(new BottomSheetShowListener(this));
        }
        Dialog dialog4 = getDialog();
        if (dialog4 != null) {
            dialog4.setOnKeyListener(new BackKeyListener(this));
        }
        FragmentActivity activity = getActivity();
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(6, this);
        this.keyboardDispatcher = callbackDispatcher;
        // Replace any listener already registered for this callback
        if (KeyboardVisibilityListener.registry.containsKey(callbackDispatcher)) {
            KeyboardVisibilityListener keyboardVisibilityListener = (KeyboardVisibilityListener) KeyboardVisibilityListener.registry.get(callbackDispatcher);
            Objects.requireNonNull(keyboardVisibilityListener);
            keyboardVisibilityListener.host = null;
            keyboardVisibilityListener.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityListener);
            KeyboardVisibilityListener.registry.remove(callbackDispatcher);
        }
        // The listener is built from the activity and the dispatcher, and the key stored here is
        // the one onDestroyView later removes.
        KeyboardVisibilityListener.registry.put(callbackDispatcher, new KeyboardVisibilityListener(activity, callbackDispatcher));
        RelativeLayout relativeLayout2 = (RelativeLayout) this.createAccountLayout.getValue();
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "clCreateAccount");
        com.bumptech.glide.f_2.c0(relativeLayout2, new ActionLambda(4, this, relativeLayout2));
        relativeLayout2.setBackgroundColor(relativeLayout2.getContext().getColor(R.color.transparent));
        BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(relativeLayout2);
        Intrinsics.checkNotNullExpressionValue(sheetBehavior, "from(bottomView)");
        SheetCallback sheetCallback = new SheetCallback(this, relativeLayout2);
        // SheetCallback turns state changes into onStateCollapsed, onStateExpanded and
        // onStateHidden and keeps slideOffset current.
        sheetBehavior.addBottomSheetCallback(sheetCallback);
    }

    @Override
    public final void onStateCollapsed(AppFlow appFlow) {
        Intrinsics.checkNotNullParameter(appFlow, "bottomSheetType");
        if (this.showOverlayOnReady) {
            RelativeLayout relativeLayout = (RelativeLayout) this.createAccountLayout.getValue();
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "clCreateAccount");
            showOverlay(relativeLayout);
            return;
        }
        Dialog dialog = getDialog();
        // The isShowing check skips dismissing a dialog that is not on screen.
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
    }

    @Override
    public final void onStateExpanded(AppFlow appFlow) {
        Intrinsics.checkNotNullParameter(appFlow, "bottomSheetType");
    }

    /**
     * A hidden sheet leaves the dialog open; dismissal happens from the collapsed state.
     */
    @Override
    public final void onStateHidden(AppFlow appFlow) {
        Intrinsics.checkNotNullParameter(appFlow, "bottomSheetType");
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }
}
