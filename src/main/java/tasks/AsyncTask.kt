package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * A background job with a result: doInBackground runs on a worker thread, onPostExecute on the
 * main thread with its result.
 */
abstract class AsyncTask<P, R> {

    protected abstract fun doInBackground(vararg args: P): R

    protected open fun onPostExecute(result: R) {}

    fun execute(vararg args: P) {
        val main = Handler(Looper.getMainLooper())
        EXECUTOR.execute {
            val result = doInBackground(*args)
            main.post { onPostExecute(result) }
        }
    }

    private companion object {
        val EXECUTOR = Executors.newCachedThreadPool()
    }
}
