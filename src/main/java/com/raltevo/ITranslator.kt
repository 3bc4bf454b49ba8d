/*
 * Translates text from one language to another, reporting through TranslatorListener. It uses
 * Google Cloud Translation when the remote flag allows it and TranslatePrefs records no downloaded
 * model for the pair, and ML Kit on-device models otherwise. prepareTranslation rejects a
 * same-language pair for real text. It may then start a cloud task, and it asks ML Kit to download
 * the pair's model. When the download succeeds, it records the pair and translates on device
 * unless the cloud path already took the text. The credentials resource id lives in the shared
 * companion field apiCredentials, which the factory methods set before construction.
 */
package com.raltevo

import ad.filter.AdFilter
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.widget.Toast
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import tasks.AsyncTask
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.io.IOException
import java.io.InputStream
import translate.prefs.TranslatePrefs

@Keep
class ITranslator(
    private val context: Context, var listener: TranslatorListener? = null
) {

    /**
     * Supplies the default language names and the record of which model pairs were downloaded.
     */
    val pref = TranslatePrefs.create(context)

    interface TranslatorListener {
        fun onPrepared()
        fun onPrepareFailed()
        fun onPrepareCancelled()
        fun onError(message: String?)
        fun onTranslated(text: String)
    }

    private fun buildTranslation(
        src: String? = pref.inputName, target: String? = pref.outputName
    ): Translator {
        // Null languages fall back to source "en" and target "es".
        val options = TranslatorOptions.Builder().setSourceLanguage(src ?: "en")
            .setTargetLanguage(target ?: "es").build()
        return Translation.getClient(options)
    }


    /**
     * Builds a cloud client from the raw resource apiCredentials. Returns null when that resource
     * is missing (id 0 included) or unreadable, or when the cloud library classes are absent at
     * runtime.
     */
    private fun getTranslateService(): Translate? {
        try {
            val stream: InputStream = context.resources.openRawResource(
                apiCredentials
            )
            // use closes the stream even when parsing throws.
            val myCredentials: GoogleCredentials = stream.use { GoogleCredentials.fromStream(it) }
            val translateSettings: TranslateOptions =
                TranslateOptions.newBuilder().setCredentials(myCredentials).build()

            return translateSettings.getService()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
        }
        return null
    }


    fun prepareTranslation(
        translatableText: String,
        sourceLang: String? = null,
        targetLang: String? = null
    ): Task<Void>? {
        val srcLng: String = sourceLang ?: pref.inputName
        val targetLng: String = targetLang ?: pref.outputName
        // An empty string skips this check, so a dictionary download goes ahead even with a
        // matching pair.
        if (translatableText.isNotEmpty() && srcLng == targetLng) {
            Toast.makeText(context, context.getString(R.string.tr_lang_not_supported), Toast.LENGTH_SHORT).show()
            listener?.onError(context.getString(R.string.tr_lang_not_supported))
            return null // srcLng, targetLng not supported
        }

        var hasTranslator: Boolean = false

        // Both directions are stored and looked up, so for "en" and "es" the keys are "en_es" and
        // "es_en". A model downloaded for one direction then counts for the other.
        val dicQueue = arrayOf(
            "${srcLng}_$targetLng", "${targetLng}_$srcLng"
        )


        val supportsGCP = AdFilter.getInstance(context).isEnabled("translation_api_enabled")
        MlKitContext.initializeIfNeeded(context)

        // hasTranslator becomes true whenever a cloud client was built, even if translateFromCloud
        // then returns early. It stops the download listener from translating the same text a
        // second time.
        if (!pref.containsModel(*dicQueue) && supportsGCP) {
            getTranslateService()?.let {
                translateFromCloud(it, translatableText, srcLng, targetLng, listener)
                hasTranslator = true
            }
        }


        val conditions = translateConditions()
        Log.d(TAG, "prepareTranslation: srcLng:$srcLng"
        )
        Log.d(TAG, "prepareTranslation: targetLng:$targetLng"
        )
        val options = buildTranslation(srcLng, targetLng)
        //offlineDictionary
        val downloadTask = options.downloadModelIfNeeded(conditions)
        return downloadTask
            .addOnSuccessListener {
                if(context == null) return@addOnSuccessListener

                // The pair is recorded after any successful download task, including one where the
                // model was already present.
                pref.addModels(dicQueue[0], dicQueue[1])
                // && binds tighter than ||, so with no credentials resource (0) on-device
                // translation runs for any non-empty text.
                if (translatableText.isNotEmpty() && (!hasTranslator && pref.containsModel(
                        dicQueue[0], dicQueue[1]
                    ) || apiCredentials == 0)
                ) translate(translatableText, options) else options.close()

                // onPrepared fires once translation has started, not when it ends; the text
                // arrives later through onTranslated.
                listener?.onPrepared()
                    Log.d(TAG, "prepareTranslation: addOnSuccessListener finished"
                )
            }.addOnFailureListener { exception ->
                Log.d(TAG, "prepareTranslation: exception.message:${exception.message}"
                )
                // Failure and cancellation both release the client before notifying the listener.
                options.close()
                listener?.onPrepareFailed()
            }.addOnCanceledListener {
                options.close()
                listener?.onPrepareCancelled()
            }

    }

    /**
     * With empty text the language check, the cloud task and on-device translation are all
     * skipped, so only the model download and the pair recording happen.
     */
    fun downloadDictionaries(): Task<Void>? {
        return prepareTranslation("")
    }

    private fun translate(
        text: String,
        translator: Translator
    ) {

        val res = translator.translate(text)

        res.addOnSuccessListener { result ->
            result?.let {
                if (context == null) return@addOnSuccessListener
                listener?.onTranslated(it)
            }
        }.addOnFailureListener {
            listener?.onError(it.localizedMessage)
        }
        // Closing in the complete listener releases the translator after both success and failure.
        res.addOnCompleteListener { translator.close() }

    }


    /**
     * No requirements are set on the builder, so the download uses ML Kit's default conditions.
     */
    private fun translateConditions(): DownloadConditions {
        return DownloadConditions.Builder().build()
    }



    private fun translateFromCloud(
        service: Translate,
        text: String?,
        sourceLang: String? = pref.inputName,
        targetLang: String? = pref.outputName,
        listener: TranslatorListener? = null
    ) {
        if (text == null || text.isEmpty()) return

        // The task's doInBackground performs the cloud call and onPostExecute delivers its result
        // to the listener.
        CloudTranslateTask(text, sourceLang, targetLang, listener).execute(service)

    }

    private inner class CloudTranslateTask(
        private val text: String,
        private val sourceLang: String?,
        private val targetLang: String?,
        private var callback: TranslatorListener?
    ) : AsyncTask<Translate, String?>() {


        override fun onPostExecute(result: String?) {
            handleResult(result)
        }

        /**
         * A non-null string goes to onTranslated. A null string, from an exception or a
         * same-language rejection, produces onError("result is null").
         */
        private fun handleResult(s: String?) {
            super.onPostExecute(s)
            s?.apply {
                callback?.onTranslated(this) ?: run {
                    callback?.onError("result is null")
                }
                return //result is OK
            }
            callback?.onError("result is null")
        }


        override fun doInBackground(vararg args: Translate): String? {
            return translate(*args)
        }


        fun translate(vararg args: Translate): String? {

            try {

                val sourceLng = Translate.TranslateOption.sourceLanguage(sourceLang)
                val targetLng = Translate.TranslateOption.targetLanguage(targetLang)
                // When this is true, the callback gets onError here, and the null return then
                // triggers a second onError from handleResult.
                val isSame = sourceLng == targetLng

                if (isSame) {
                    callback?.onError("src == target")
                    return null
                }

                // Only the first service argument is used.
                val result =
                    args[0].translate(text, sourceLng, targetLng)

                return result.translatedText


            } catch (e: Exception) {
                // Any exception becomes a null result, which handleResult reports as an error.
                e.printStackTrace()
            }
            return null

        }

    }


    companion object {
        private const val TAG = "ITranslator_"
        // raw resource id of the cloud translation credentials
        var apiCredentials = 0

        /**
         * Overwrites the shared apiCredentials, which getTranslateService and the download
         * listener read at call time, so existing instances see the new id as well.
         */
        @JvmStatic
        fun instance(
            context: Context, credentialsRes: Int, listener: TranslatorListener?
        ): ITranslator {
            return createTranslator(context, credentialsRes, listener)
        }


        /**
         * Keeps whatever apiCredentials was last set, or 0 if none was. With 0 no cloud client can
         * be built, and on-device translation runs for any non-empty text.
         */
        @JvmStatic
        fun instance(
            context: Context, listener: TranslatorListener?
        ): ITranslator {
            return createWithDefaults(context, listener)
        }


        fun createTranslator(
            context: Context, credentialsRes: Int = 0, listener: TranslatorListener? = null
        ): ITranslator {

            apiCredentials = credentialsRes
            return ITranslator(
                context, listener
            )
        }

        fun createWithDefaults(context: Context, listener: TranslatorListener?): ITranslator {
            return createTranslator(context, apiCredentials, listener)
        }

    }

}
