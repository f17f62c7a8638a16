package obderix

import app.base.BaseViewModel
import app.crash.PreferenceStore
import app.golf.overlay.SingleEventLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrenix.precisionpro.data.models.RegisteredProductInfoData
import data.storage.AppLevelData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import remote.RemoteRepository

private const val PRODUCT_REGISTRATIONS_LIST = "product_registrations_list"

class ProductRegistrationViewModel(
    @JvmField
    val appLevelData: AppLevelData,
    val remoteRepo: RemoteRepository
) : BaseViewModel() {

    @JvmField
    val mainScope: MainCoroutineDispatcher = Dispatchers.Main

    @JvmField
    val registrationState = SingleEventLiveData<UiState>()
    @JvmField
    var registrations: ArrayList<RegisteredProductInfoData> = ArrayList()

    // Java callers read the field directly and also call the getter.
    fun getRegistrationState(): SingleEventLiveData<UiState> = registrationState

    fun loadRegistrations() {
        val obrarixList = appLevelData.getEvriTixList()

        // With no obrarix list, only the loader is shown and no stored list is published; the remote
        // request below still runs.
        if (obrarixList.isEmpty()) {
            loading.value = true
        } else {
            // Lookup order: memory cache, then the JSON in preferences, then an empty list when
            // there is no storage.
            val fromCache = if (appLevelData.memoryCache.containsKey(PRODUCT_REGISTRATIONS_LIST)) {
                (appLevelData.memoryCache[PRODUCT_REGISTRATIONS_LIST] as ArrayList<RegisteredProductInfoData>)
            } else {
                val prefs = appLevelData.storage
                if (prefs != null) {
                    val type = object : TypeToken<ArrayList<RegisteredProductInfoData>>() {}.type
                    // The default is an empty JSON list, so a missing key parses to an empty list.
                    val json = Gson().toJson(ArrayList<RegisteredProductInfoData>())
                    val productsJson =
                        (prefs.preferences as PreferenceStore).getString(PRODUCT_REGISTRATIONS_LIST, json)
                    Gson().fromJson<ArrayList<RegisteredProductInfoData>>(
                        productsJson,
                        type
                    )
                } else {
                    arrayListOf()
                }
            }
            registrations = fromCache
            // DataLoaded can fire twice, once for the stored list and again when the remote call
            // succeeds.
            registrationState.value = DataLoaded.INSTANCE
        }

        // The answer is applied on the main scope: LoadRegistrationsContinuation (sorted, cached,
        // DataLoaded or EmptyState) or LoadFailureContinuation (ErrorState).
        @Suppress("UNCHECKED_CAST")
        remoteRepo.registeredProducts(
            LoadRegistrationsCallback(this, 0) as (ArrayList<RegisteredProductInfoData>) -> Unit,
            LoadRegistrationsCallback(this, 1) as (Exception) -> Unit
        )
    }
}
