/*
 * Supplies the system ConnectivityManager to Dagger. Each get call asks the wrapped provider for
 * the Application and looks the service up again. Dagger's checkNotNull makes a null result fail
 * with a message instead of being returned.
 */
package app.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Provider

class ConnectivityManagerProvider (
        private val applicationProvider: Provider<Application>
) : Provider<ConnectivityManager> {

    override fun get(): ConnectivityManager {
        val context = applicationProvider.get()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method")
        return manager
    }
}
