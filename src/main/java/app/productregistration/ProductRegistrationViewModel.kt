package app.productregistration

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.base.BaseViewModel
import app.golf.overlay.SingleEventLiveData
import androidx.core.content.res.ResourcesCompat
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.RegisteredProductInfoData
import remote.RemoteRepository
import data.storage.AppLevelData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import app.golf.course.ProductRegistrationErrorData
import app.callbacks2.FirebaseRepository
import com.selrenix.precisionpro.data.models.User
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class ProductRegistrationViewModel @JvmOverloads constructor(
    val appLevelData: AppLevelData,
    val remoteRepo: RemoteRepository,
    val mainScope: MainCoroutineDispatcher = Dispatchers.Main
) : BaseViewModel() {

    var selectedProduct: String? = null
    var registeredProductInfo: RegisteredProductInfoData? = null

    var stateSelected = false
    var optionSelected = false
    var selectedStates: String? = null
    var productOptionSelected = false
    /**
     * The lateinit arrays must be assigned before the selection listener indexes them, or the
     * first read throws UninitializedPropertyAccessException.
     */
    lateinit var productPurchasedOptions: Array<String>

    lateinit var statesArray: Array<String>

    var showTitle = true
    var enabled = true
    var purchasedOption = ""
    var hasFooter = true
    var selectedOption = ""


    val STATE_LIVE_DATA = SingleEventLiveData<Any>()
    val errorData = SingleEventLiveData<ProductRegistrationErrorData?>()

    /** The user's details that fill the form (email and first name), posted by the screen. */
    val uiState = SingleEventLiveData<UserState?>()

    /** Date a past registration was submitted, as the screen shows it (MM/dd/yyyy). */
    var submittedDate: String? = null

    /** The US state picked in the spinner; empty while the prompt is selected. */
    var selectedUsState: String = ""

    /** The state sent with the registration: the picked US state or the typed one. */
    var stateName: String = ""

    /** Which fields the user has edited or picked (the form styles a field only after that). */
    @JvmField var emailEdited = false
    @JvmField var firstNameEdited = false
    @JvmField var serialEdited = false
    @JvmField var productEdited = false
    @JvmField var usStateSelected = false
    @JvmField var countryPicked = false

    /** The signed-in user's cached profile. */
    private val user: User
        get() = appLevelData.getUserProfile()

    /**
     * Sends the form to the backend as a new registration, or as an update of the past one the
     * screen was opened with (same document id and creation time). The loader shows meanwhile;
     * the outcome goes to STATE_LIVE_DATA: NewRegistrationState, UpdateRegistrationState or
     * ErrorState with the failure's message. datePurchased is the date as the form shows it
     * ("MMMM dd, yyyy"); an unreadable date is sent as none.
     */
    fun registerProduct(
        firstName: String,
        lastName: String,
        email: String,
        serialNumber: String,
        city: String,
        country: String,
        datePurchased: String
    ) {
        val past = registeredProductInfo
        val nowSeconds = (System.currentTimeMillis() / 1000).toDouble()
        val purchasedSeconds = try {
            SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).parse(datePurchased)?.time?.let { (it / 1000).toDouble() }
        } catch (e: ParseException) {
            null
        }
        val registration = RegisteredProductInfoData(
            documentId = past?.documentId,
            userId = past?.userId ?: user.userId,
            firstName = firstName,
            lastName = lastName,
            email = email,
            productPurchased = selectedOption,
            datePurchased = purchasedSeconds,
            serialNumber = serialNumber,
            city = city,
            state = stateName,
            country = country,
            created_at = past?.created_at ?: nowSeconds,
            updated_at = nowSeconds
        )
        loading.value = true
        (remoteRepo as FirebaseRepository).registerProduct(
            registration,
            { _: Any? ->
                loading.postValue(false)
                STATE_LIVE_DATA.postValue(if (past != null) UpdateRegistrationState else NewRegistrationState)
                Unit
            },
            { error: Any? ->
                loading.postValue(false)
                STATE_LIVE_DATA.postValue(ErrorState((error as? Throwable)?.message ?: error?.toString()))
                Unit
            }
        )
    }

    /**
     * errorData starts non-null, holding a default ProductRegistrationErrorData.
     */
    init {
        errorData.value = ProductRegistrationErrorData()

    }

    /**
     * Position 0 is the prompt and gets the hint colour; any chosen value is shown in black text.
     */
    fun styleTextView(textView: TextView, position: Int) {
        textView.typeface = ResourcesCompat.getFont(textView.context, R.font.proxima_nova_semi_bold)
        if (position != 0) {
            textView.setTextColor(
                textView.context.getColor(R.color.colorBlackText)
            )
        } else {
            textView.setTextColor(
                textView.context.getColor(R.color.colorHint2)
            )
        }
        val padding16 = textView.context.resources.getDimension(R.dimen.space_16dp).toInt()
        // Vertical padding comes from space_0dp.
        val padding10 =
            textView.context.resources.getDimension(R.dimen.space_0dp).toInt()
        textView.setPadding(padding16, padding10, padding16, padding10)
        // getDimension already returns pixels, so the size is applied as PX; passing SP would
        // scale it a second time.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            textView.context.resources.getDimension(R.dimen.text_size_15sp)
        )
        textView.gravity = Gravity.CENTER
    }

    /**
     * view must be a TextView, or the cast throws. Position 0 gets zero padding and zero text
     * size, so the prompt row shows no text in the list. The same view is returned.
     */
    fun styleDropDownItem(view: View?, position: Int): View {
        val tv = view as TextView
        if (position == 0) {
            val size = tv.context.resources.getDimension(R.dimen.space_0dp).toInt()
            tv.setPadding(size, size, size, size)
            tv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                tv.context.resources.getDimension(R.dimen.space_0dp)
            )
        } else {
            tv.typeface = ResourcesCompat.getFont(tv.context, R.font.proxima_nova_semi_bold)
            tv.setTextColor(
                tv.context.getColor(R.color.colorBlackText)
            )
            tv.gravity = Gravity.CENTER
            val padding8 = tv.context.resources.getDimension(R.dimen.space_8dp).toInt()
            val padding16 = tv.context.resources.getDimension(R.dimen.space_16dp).toInt()
            tv.setPadding(padding16, padding8, padding16, padding8)
            tv.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                tv.context.resources.getDimension(R.dimen.text_size_15sp)
            )
        }
        return view
    }
}
