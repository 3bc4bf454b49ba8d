/*
 * Suspends a coroutine until a Play services Task finishes, then returns its result, throws its
 * exception, or cancels. A task that is already complete is resolved at once without suspending.
 * Otherwise a completion listener runs on ListenerExecutor and resumes the continuation.
 */
package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
suspend fun <T : Any?> Task<T>.await(): T {
  return awaitInternal(this, null)
}

@Suppress("UNCHECKED_CAST")
private suspend fun <T : Any?> awaitInternal(task: Task<T>, source: CancellationTokenSource?): T {
  // fast path
  if (task.isComplete) {
    val e = task.getException()
    return if (e == null) {
      // An exception takes precedence over cancellation; a cancelled task without one raises
      // CancellationException.
      if (task.isCanceled()) {
        throw CancellationException("Task $task was cancelled normally.")
      } else {
        task.getResult()
      }
    } else {
      throw e
    }
  }

  return suspendCancellableCoroutine { cont ->
    task.addOnCompleteListener(
      ListenerExecutor,
      OnCompleteListener {
        val e = it.getException()
        if (e == null) {
          // cancel() ends the waiting coroutine as cancelled instead of resuming it with a value.
          if (it.isCanceled()) cont.cancel() else cont.resume(it.getResult())
        } else {
          cont.resumeWithException(e)
        }
      }
    )

    if (source != null) cont.invokeOnCancellation { source.cancel() }
  }
}

/** Runs the completion listener on the thread that completes the task. */
private object ListenerExecutor : Executor {
  override fun execute(command: Runnable) {
    command.run()
  }
}
