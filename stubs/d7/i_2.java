// Stand-in for Play services' Task (obfuscated name); every task is complete when made.
package d7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Continuations run at once on the calling thread (all executors handed in here are direct). */
public final class i_2<T> {
    private final T result;
    private final Exception exception;

    public i_2(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** ~ continueWithTask. */
    public <R> i_2<R> h(Executor executor, Continuation<T, i_2<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception e) {
            return new i_2<>(null, e);
        }
    }

    /** ~ onSuccessTask: a failure passes on and skips the continuation. */
    public <R> i_2<R> n(Executor executor, SuccessContinuation<? super T, R> continuation) {
        if (exception != null) {
            return new i_2<>(null, exception);
        }
        try {
            return continuation.then(result);
        } catch (Exception e) {
            return new i_2<>(null, e);
        }
    }

    /** ~ addOnCompleteListener(Activity, listener): called once, posted to the main looper. */
    public i_2<T> b(Activity activity, d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
