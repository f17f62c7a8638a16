/*
 * Shows the first create-account step: it inflates a layout, checks that four required child views
 * exist, wraps the root, the button and the cancel text in a binding, and wires a click handler to
 * each of the two. onAttach requires the host Context to implement CreateAccountListener and keeps
 * it until onDetach. The binding lives from onCreateView until onDestroyView. onViewCreated reads
 * the binding without a null check, so it relies on onCreateView having already built it.
 */
package app.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.ViewExtensions;
import com.selrenix.precisionpro.R;

import app.actionmode.MiscUtils;
import analytics.AnalyticsTracker;
import app.base.BaseFragment;
import app.clubs.LazyUtils;
import app.di.AppComponentHolder;
import androidx.viewbinding.ViewBindings;
import app.slider.SwitchedAction;
import app.ui.binding.DialogRowBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountStepOneFragment extends BaseFragment {
   public CreateAccountListener listener;
   public DialogRowBinding binding;
   public final Lazy bindingDelegate = LazyUtils.lazy(new SwitchedAction(8, this));

   @Override
   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // The cast below depends on this check, so a host without the interface fails here at attach
      // time with a RuntimeException naming the context, rather than later.
      if (!(context instanceof CreateAccountListener)) {
         throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement CreateAccountFragmentStepOne.Listener"));
      }
      this.listener = (CreateAccountListener) context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // With attachToRoot false the returned view is the layout's own root, which is what the
      // ConstraintLayout cast in the binding constructor relies on; the fragment manager adds it
      // to the container.
      View view = inflater.inflate(R.layout.fragment_create_account_step_one, container, false);
      // Tracks which required view is looked up, for the error message below
      int missingId = R.id.btnCreateAccount;
      // Each lookup runs only if the previous one succeeded, and missingId is moved on before each
      // lookup, so the exception names the first missing view in the order button, cancel,
      // description, title; for example, a missing tvDesc leaves missingId at R.id.tvDesc.
      AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnCreateAccount);
      if (button != null) {
         missingId = R.id.tvCancel;
         AppCompatTextView cancel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCancel);
         if (cancel != null) {
            missingId = R.id.tvDesc;
            // The description and title are only checked for presence; neither is passed into the
            // binding.
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDesc) != null) {
               missingId = R.id.tvTitle;
               if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle) != null) {
                  this.binding = new DialogRowBinding((ConstraintLayout) view, button, cancel);
                  // The root is read back from the binding created for this view.
                  return this.binding.root;
               }
            }
         }
      }
      // getResourceName gives the full package:type/entry form, so the message identifies the view
      // without a numeric id.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the binding here releases the destroyed view tree; any binding access after this
      // point would throw NullPointerException.
      this.binding = null;
   }

   @Override
   public final void onDetach() {
      super.onDetach();
      // Cleared on detach so the fragment no longer holds the host Context.
      this.listener = null;
   }

   @Override
   public final String getScreenTitle() {
      return "CreateAccountFragmentStepOne";
   }

   @Override
   public final void loadData() {
      // Refreshes the shared app component each time data is loaded; setupViews only fetches the
      // instance and changes nothing.
      AppComponentHolder.getInstance().refresh();
   }

   @Override
   public final void setupViews() {
      AppComponentHolder.getInstance();
   }

   @Override
   public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Logged on every view creation, including recreation after a configuration change.
      AnalyticsTracker.logEvent("Create An Account");
      Lazy bindingDelegate = this.bindingDelegate;
      // The handlers differ only by index: 0 for the view null-checked as tvCancel, 1 for the
      // create-account button.
      AppCompatTextView message = this.binding.message;
      Intrinsics.checkNotNullExpressionValue(message, "binding.tvCancel");
      ViewExtensions.setOnClick(message, new ClickHandler(this, 0));
      AppCompatButton button = this.binding.button;
      Intrinsics.checkNotNullExpressionValue(button, "binding.btnCreateAccount");
      ViewExtensions.setOnClick(button, new ClickHandler(this, 1));
   }
}
