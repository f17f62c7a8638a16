package app.clubs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.golf.overlay.HoleOverlayController
import app.slider.ErrorDialogType
import com.selrenix.precisionpro.R
import java.io.Closeable
import kotlin.math.roundToInt

/**
 * Shared helpers used all over the app: lazy holders, number rounding, text checks and formats,
 * keyboard, toast and alert-dialog helpers, fragment transactions and activity navigation.
 * Dialog actions are Function1<DialogInterface, *> handlers (the app's click-handler lambdas and
 * the ErrorDialogType dismiss actions); each button calls its handler with the dialog.
 * The trailing Int of the Java-style dialog overloads is the Kotlin default-argument mask the
 * callers pass; null arguments take their defaults here.
 */
object LazyUtils {

    // ---- lazy holders ----

    @JvmStatic
    fun <T> lazy(initializer: Function0<T>): Lazy<T> = kotlin.lazy(initializer)

    /** Runs action on the main thread after delayMillis. */
    @JvmStatic
    fun lazy(delayMillis: Long, action: Function0<*>) {
        Handler(Looper.getMainLooper()).postDelayed({ action.invoke() }, delayMillis)
    }

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    // ---- numbers ----

    @JvmStatic
    fun roundDistance(value: Double): Int = value.roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).roundToInt()

    // ---- text checks ----

    @JvmStatic
    fun isBlank(text: String?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun isNotBlank(text: String?): Boolean = !isBlank(text)

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

    @JvmStatic
    fun isValidEmail(email: CharSequence?): Boolean =
        email != null && email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** A password is accepted from six characters on, with no blanks. */
    @JvmStatic
    fun isValidPassword(password: CharSequence?): Boolean =
        password != null && password.length >= 6 && password.none { it.isWhitespace() }

    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    @JvmStatic
    fun checkActivity(activity: Activity?) {
        if (activity == null) throw NullPointerException("activity")
    }

    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    // ---- text formats ----

    /** A missing value ("null" or blank) shows as "-". */
    @JvmStatic
    fun formatValue(value: String?): String = if (value == null || value.isBlank() || value == "null") "-" else value

    /** A score as the report rows show it: a missing one shows as "-". */
    @JvmStatic
    fun formatScore(value: String?): String = formatValue(value)

    /** A result against par: above zero gets a plus sign, a missing one shows as "-". */
    @JvmStatic
    fun formatResult(value: String?): String {
        val number = value?.toIntOrNull() ?: return formatValue(value)
        return if (number > 0) "+$number" else number.toString()
    }

    /** The unit part (the last occurrence of unit in text) is drawn smaller. */
    @JvmStatic
    fun highlight(text: String, unit: String): SpannableString {
        val span = SpannableString(text)
        val start = text.lastIndexOf(unit)
        if (unit.isNotEmpty() && start >= 0) {
            span.setSpan(RelativeSizeSpan(0.6f), start, start + unit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /** Colours every occurrence of word in text with the app's green. */
    @JvmStatic
    fun highlightWord(context: Context, text: String, word: String): SpannableString {
        val span = SpannableString(text)
        if (word.isEmpty()) return span
        var start = text.indexOf(word)
        while (start >= 0) {
            span.setSpan(
                ForegroundColorSpan(context.getColor(R.color.color_mineral_green_text)),
                start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = text.indexOf(word, start + word.length)
        }
        return span
    }

    // ---- collections / io ----

    @JvmStatic
    fun <T> listOf(items: Array<T>): List<T> = items.asList()

    @JvmStatic
    fun <T> toList(items: Array<T>): List<T> = items.toList()

    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (t: Throwable) {
                cause.addSuppressed(t)
            }
        }
    }

    // ---- views ----

    @JvmStatic
    fun setImage(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        hideKeyboard(activity, view)
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    // ---- dialogs ----

    /** The dialog's title view: the title text, bold and/or centred as asked. */
    @JvmStatic
    fun createTitleView(context: Context, title: String?, bold: Boolean, centered: Boolean): View {
        val view = TextView(context)
        val padding = dpToPx(20, context)
        view.setPadding(padding, padding, padding, 0)
        view.text = title
        view.setTextColor(context.getColor(R.color.colorBlackText))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_18sp))
        if (bold) {
            view.typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_bold) ?: Typeface.DEFAULT_BOLD
        }
        if (centered) {
            view.gravity = Gravity.CENTER
        }
        return view
    }

    /** The same styling for a platform (android.app) dialog. */
    @JvmStatic
    fun styleDialog(context: Context, dialog: android.app.AlertDialog) {
        val font = ResourcesCompat.getFont(context, R.font.proxima_nova_semi_bold)
        for (which in intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
            val button = dialog.getButton(which) ?: continue
            button.setTextColor(context.getColor(R.color.color_mineral_green_text))
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_15sp))
            button.typeface = font
        }
    }

    // ---- golf screen and home screen helpers ----

    /** A coroutine step's result: a failure is rethrown, any other value passes. */
    @JvmStatic
    fun throwIfNotNull(result: Any?) = ResultChecks.throwOnFailure(result)

    /** Opens (or closes) the club-selection sheet of the golf screen. */
    @JvmStatic
    fun openClubSelection(activity: com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity, show: Boolean) =
        activity.toggleClubSelectionSheet(show)

    /** Turns the hole overlay's auto zoom on or off; turning it on redraws the hole at once. */
    @JvmStatic
    fun setOverlayEnabled(controller: HoleOverlayController, enabled: Boolean) {
        controller.autoZoomEnabled = enabled
        if (enabled) {
            controller.refresh()
        }
    }

    /** Appends first and second to the builder and returns its text. */
    @JvmStatic
    fun appendTwo(builder: StringBuilder, first: String?, second: String?): String =
        builder.append(first).append(second).toString()

    @JvmStatic
    fun concatStrings(first: String?, second: String?): String = first + second

    /** A builder holding first, a, second, b and third; callers append the rest. */
    @JvmStatic
    fun startBuilderWide(first: String?, a: Int, second: String?, b: Int, third: String?): StringBuilder =
        StringBuilder().append(first).append(a).append(second).append(b).append(third)

    /** The home screen's lazy views and actions, each by its HomeViewProvider index. */
    @JvmStatic
    fun scheduleHomeSync(activity: com.selrenix.precisionpro.presentation.home.HomeActivity, index: Int): Lazy<Any?> =
        kotlin.lazy(app.home.HomeViewProvider(activity, index) as () -> Any?)

    /** Gives a shown dialog's buttons the app's font and colour. */
    @JvmStatic
    fun styleDialog(context: Context, dialog: AlertDialog) {
        val font = ResourcesCompat.getFont(context, R.font.proxima_nova_semi_bold)
        for (which in intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)) {
            val button = dialog.getButton(which) ?: continue
            button.setTextColor(context.getColor(R.color.color_mineral_green_text))
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text_size_15sp))
            button.typeface = font
        }
    }

    private fun show(
        activity: Activity,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        positiveAction: Function1<DialogInterface, *>?,
        negativeAction: Function1<DialogInterface, *>?,
        twoButtons: Boolean,
        bold: Boolean,
        centered: Boolean
    ): AlertDialog? {
        if (activity.isFinishing) return null
        val builder = AlertDialog.Builder(activity)
        if (title != null) builder.setCustomTitle(createTitleView(activity, title, bold, centered))
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setPositiveButton(positiveText ?: activity.getString(R.string.okay), null)
        if (twoButtons) builder.setNegativeButton(negativeText ?: activity.getString(R.string.cancel), null)
        val dialog = builder.create()
        dialog.show()
        styleDialog(activity, dialog)
        // Each button hands the dialog to its action, which closes it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            (positiveAction ?: ErrorDialogType.DEFAULT).invoke(dialog)
        }
        if (twoButtons) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                (negativeAction ?: ErrorDialogType.DEFAULT).invoke(dialog)
            }
        }
        return dialog
    }

    private fun single(activity: Activity, title: String?, message: String?, positiveText: String?, action: Function1<DialogInterface, *>?) {
        show(activity, title, message, positiveText, null, action, null, false, true, false)
    }

    private fun double(
        activity: Activity, title: String?, message: String?, positiveText: String?, negativeText: String?,
        positiveAction: Function1<DialogInterface, *>?, negativeAction: Function1<DialogInterface, *>?,
        bold: Boolean, centered: Boolean
    ) {
        show(activity, title, message, positiveText, negativeText, positiveAction, negativeAction, true, bold, centered)
    }

    /** One-button alert: title, message, button text (null: "Okay") and the button's action. */
    @JvmStatic
    fun showAlertDialog(activity: Activity, title: String?, message: String?, positiveText: String?, action: Function1<DialogInterface, *>?, mask: Int) =
        single(activity, title, message, positiveText, action)

    /** Kotlin form: a two-button question (positive button and the side button's action). */
    @JvmStatic
    fun showAlertDialog(
        activity: Activity,
        title: String? = null,
        message: String?,
        positiveButtonClick: Function1<DialogInterface, *>?,
        alignButtonSide: Function1<DialogInterface, *>? = ErrorDialogType.DEFAULT
    ) = double(activity, title, message, activity.getString(R.string.yes), activity.getString(R.string.no), positiveButtonClick, alignButtonSide, true, false)

    /** Two-button alert: texts (null: "Okay"/"Cancel"), the two actions and the title style. */
    @JvmStatic
    fun showAlertDialog(
        activity: Activity, title: String?, message: String?, positiveText: String?, negativeText: String?,
        positiveAction: Function1<DialogInterface, *>?, negativeAction: Function1<DialogInterface, *>?,
        bold: Boolean, centered: Boolean, mask: Int
    ) = double(activity, title, message, positiveText, negativeText, positiveAction, negativeAction, bold, centered)

    /** The two-button alert under the name the custom report screen calls it by. */
    @JvmStatic
    fun showErrorDialog(
        activity: Activity, title: String?, message: String?, positiveText: String?, negativeText: String?,
        positiveAction: Function1<DialogInterface, *>?, negativeAction: Function1<DialogInterface, *>?,
        bold: Boolean, centered: Boolean, mask: Int
    ) = double(activity, title, message, positiveText, negativeText, positiveAction, negativeAction, bold, centered)

    /** Kotlin form of the one-button alert. */
    @JvmStatic
    fun showAlertDialog(
        activity: Activity,
        title: String?,
        message: String?,
        positiveText: String? = null,
        positiveAction: Function1<DialogInterface, *>? = null,
        errorDialogType: Function1<DialogInterface, *>? = null
    ) = single(activity, title, message, positiveText, positiveAction ?: errorDialogType)

    // ---- fragments ----

    private fun transact(
        activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean,
        animate: Boolean, tag: String?, replace: Boolean
    ) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        if (animate) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, android.R.anim.slide_out_right)
        }
        if (replace) transaction.replace(containerId, fragment, tag) else transaction.add(containerId, fragment, tag)
        if (addToBackStack) transaction.addToBackStack(tag)
        transaction.commitAllowingStateLoss()
    }

    @JvmStatic
    fun addFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean, animate: Boolean, tag: String?) =
        transact(activity, fragment, containerId, addToBackStack, animate, tag, false)

    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean, animate: Boolean, tag: String?) =
        transact(activity, fragment, containerId, addToBackStack, animate, tag, true)

    /** The same with the caller's default-argument mask before the container id. */
    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment, mask: Int, containerId: Int, addToBackStack: Boolean, animate: Boolean, tag: String?) =
        transact(activity, fragment, containerId, addToBackStack, animate, tag, true)

    /** Pops every fragment the back stack holds (the bottom sheets shown on top of the screen). */
    @JvmStatic
    fun clearSheets(activity: FragmentActivity) {
        val manager = activity.supportFragmentManager
        if (manager.backStackEntryCount > 0) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    // ---- activities ----

    /** Starts target with the extras and closes the current screen. */
    @JvmStatic
    fun openActivity(activity: Activity, target: Class<*>, extras: Bundle?) {
        val intent = Intent(activity, target)
        if (extras != null) intent.putExtras(extras)
        activity.startActivity(intent)
        activity.finish()
    }

    /** Opens the system settings page of this app. */
    @JvmStatic
    fun openPreferences(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }

    // ---- course map ----

    /** A hole has extra green points when its model holds a first green point pair. */
    @JvmStatic
    fun hasGreenPoints(controller: HoleOverlayController): Boolean =
        controller.courseModel?.greenPoint1FrontPosition != null

    /** The "<host> must implement ..." text of a fragment's attach check: the host's text, then the message. */
    @JvmStatic
    fun concat(context: Any?, text: String): String = context.toString() + text
}
