package api

import com.app.skit.data.repository.DataRepository
import org.koin.java.KoinJavaComponent

/** The play screens' name for the repository. */
typealias ApiService = DataRepository

/** The app's one DataRepository, from Koin. */
fun ApiService(): ApiService = KoinJavaComponent.get(DataRepository::class.java)
