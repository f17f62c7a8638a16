package support

/**
 * Stored values of the speaker settings and Glide's module check.
 */
object SharedHelpers {
    /**
     * The stored center-distance choice is its position: 1 beyond 250, 2 beyond 300, 3 never,
     * 4 always, 5 none chosen. That is the number the choice itself carries.
     */
    @JvmStatic
    fun centerDistanceSelectionValue(selection: Int): Int = selection

    /**
     * The stored voice choice is its position: 1 the default OS voice, 2 the custom voice.
     */
    @JvmStatic
    fun voiceSpeakOutValue(selection: Int): Int = selection

    /**
     * A manifest module must be a Glide v3 GlideModule; anything else fails the cast.
     */
    @JvmStatic
    fun checkModule(module: Any?) {
        module as com.bumptech.glide.module.GlideModule
    }
}
