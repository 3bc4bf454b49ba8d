package app.theme

import android.content.Context
import androidx.core.content.ContextCompat
import app.res3.ServerConfig
import com.ixmevel.api.Api
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ThemeApplier {

    /**
     * The phrasebook's REST client, built once on the base URL of the setting (ServerConfig);
     * callbacks arrive on the main thread.
     */
    object ApiHolder {
        private var api: Api? = null

        @Synchronized
        fun getInstance(context: Context): Api = api ?: Retrofit.Builder()
            .baseUrl(ServerConfig.baseUrl(context))
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .build()
            .create(Api::class.java)
            .also { api = it }
    }
}
