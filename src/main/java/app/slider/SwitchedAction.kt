/*
 * Packs many unrelated zero-argument callbacks into one class: invoke either runs a side effect
 * through runAction and returns Unit, or returns a looked-up value, depending on kind. Side-effect
 * kinds resume a card slider, focus an edit text with the keyboard, discover rangefinder services,
 * launch view-model coroutines, or cancel an entry. Lookup kinds return the application, bindings,
 * a text view, the target itself as a list, or the X509 certificates of a certificate source.
 */
package app.slider

import app.clubs.LazyUtils
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import app.auth.ForgotPassViewModel
import app.auth.ResetEmailCoroutine
import app.base.BaseCreateAccountActivity
import app.base.BaseFragment
import app.bottomsheet.CreateAccountStepOneFragment
import app.britenex.ClubRefreshCoroutine
import app.britenex.ClubsBagViewModel
import app.clubs.ClubListViewModel
import app.clubs.LoadClubsContinuation
import app.ble2.GattDevice
import app.ble2.RangeFinderHub
import app.ble2.RangefinderConnection
import app.ble2.ServiceDiscoveryTask
import app.editprofile.CancelledState
import app.editprofile.ObrarixEntryEvent
import reviewFeedback.ReviewFeedbackViewModel
import reviewFeedback.SubmitFeedbackCoroutine
import app.resetpassword.ui.ResetPassSuccessCoroutine
import app.resetpassword.ui.ResetPassViewModel
import com.github.islamkhsh.CardSliderViewPager
import com.selrenix.precisionpro.PPGApplication
import app.connection.DateSelectListener
import kotlin.jvm.internal.Lambda
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger2
import adapter.SliderViewHolder

/** Runs one of several no-argument actions or lookups on [target], selected by [kind]. */
class SwitchedAction(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Only the kinds routed by invoke's first branch reach here; lookup kinds never do.
     */
    private fun runAction() {
        when (kind) {
            0 -> (target as CardSliderViewPager).resumeAutoSliding()
            1 -> {
                val t = target as AppCompatEditText
                LazyUtils.showKeyboard(t.context, t)
                t.requestFocus()
            }
            2 -> {
                val conn = target as RangefinderConnection
                // The lock is taken before the services check, and each branch unlocks it once.
                val lock = conn.lock
                lock.lock()
                // With cached services, discovery is skipped and the lock is released before
                // logging and enabling receiving.
                if (conn.services != null) {
                    lock.unlock()
                    val deviceName = (RangeFinderHub.getDeviceName())
                    Logger2.writeToDb("${deviceName} discoverServices(): cache available")

                    Logger2.logEvent()
                    conn.enableReceiving2()
                } else {
                    // This must run off the main thread: on it, the posted task could not run
                    // until the wait below ended, so the wait would always time out.
                    Handler(Looper.getMainLooper()).post(ServiceDiscoveryTask(conn, 0))
                    // Wait up to five seconds for the discovery posted to the main thread.
                    try {
                        // An interrupt ends the wait silently, and the lock is released after a
                        // signal, a timeout or an interrupt.
                        conn.writtenCondition.await(5000L, TimeUnit.MILLISECONDS)
                    } catch (e: InterruptedException) {
                    }
                    lock.unlock()
                }
            }
            3 -> {
                (target as GattDevice).discoverServices()
            }
            4 -> {
                val vm = target as ForgotPassViewModel
                // Each coroutine kind casts its continuation class to a suspend block and launches
                // it in a new scope built from that view model's mainScope.
                CoroutineScope(vm.mainScope).launch(block = ResetEmailCoroutine(vm, null) as suspend CoroutineScope.() -> Unit)
            }
            5 -> {
                val vm2 = target as ResetPassViewModel
                CoroutineScope(vm2.mainScope).launch(block = ResetPassSuccessCoroutine(vm2, null) as suspend CoroutineScope.() -> Unit)
            }
            6 -> {
                val activity = target as BaseCreateAccountActivity
                activity.createAccountListener?.onAction()
            }
            9 -> {
                val vmB = (target as ClubsBagViewModel)
                CoroutineScope(vmB.mainScope).launch(block = ClubRefreshCoroutine(null) as suspend CoroutineScope.() -> Unit)
            }
            10 -> {
                val vmObrarix = target as ObrarixEntryEvent
                vmObrarix.loading.value = false
                // tryEmit does not suspend, and its result is ignored.
                vmObrarix.state.tryEmit(CancelledState())
            }
            12 -> {
                val vmClub = target as ClubListViewModel
                CoroutineScope(vmClub.mainScope).launch(block = LoadClubsContinuation(vmClub, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                // Reached only for kind 13, the one unlisted kind that invoke routes to runAction.
                val vmFeedback = target as ReviewFeedbackViewModel
                CoroutineScope(vmFeedback.mainScope).launch(block = SubmitFeedbackCoroutine(vmFeedback, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // These kinds return Unit after the side effect; every other kind returns a value and
            // runs nothing.
            0, 1, 2, 3, 4, 5, 6, 9, 10, 12, 13 -> { runAction(); Unit }
            7 -> (target as BaseFragment).requireActivity().application as PPGApplication
            // The !! throws NullPointerException when the binding is null.
            8 -> (target as CreateAccountStepOneFragment).binding!!
            11 -> (target as SliderViewHolder).binding.text as AppCompatTextView
            // The cast is unchecked, so the target is returned as is and element types are not
            // checked.
            15 -> target as List<Any>
            else -> {
                // Kind 14, and any kind above 15, returns the source's certificates, each cast to
                // X509Certificate; a null source throws.
                val dsl = target as DateSelectListener
                val xs = dsl.certificateSource!!.certificates()
                xs.map { it as X509Certificate }
            }
        }
    }
}
