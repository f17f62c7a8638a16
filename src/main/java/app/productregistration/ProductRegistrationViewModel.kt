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

class ProductRegistrationViewModel constructor(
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
    val uiState = SingleEventLiveData<ProductRegistrationErrorData?>()

    /**
     * uiState starts non-null, holding a default ProductRegistrationErrorData.
     */
    init {
        uiState.value = ProductRegistrationErrorData()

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
