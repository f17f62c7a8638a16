/*
 * Returns the holder's application context, cast to PPGApplication for every kind except 0.
 */
package app.context

import com.selrenix.precisionpro.PPGApplication
import app.di.ValueProvider

class ContextProvider(val holder: AppContextHolder, val kind: Int) : ValueProvider {
    override fun provide(): Any? {
        return when (kind) {
            0 -> holder.appContext
            else -> holder.appContext as PPGApplication
        }
    }
}
