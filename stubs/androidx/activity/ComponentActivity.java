// Stand-in for androidx.activity's ComponentActivity (not served): a lifecycle that follows the
// activity, the back-press dispatcher and the activity-result registry.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private Lifecycle.State state = Lifecycle.State.INITIALIZED;
    private final Lifecycle lifecycle = new Lifecycle() {
        // Observers are dropped in this stub, so none is ever notified, unlike androidx, whose
        // lifecycle dispatches each state change to added observers.
        @Override
        public void addObserver(LifecycleObserver observer) {
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
        }

        @Override
        public Lifecycle.State getCurrentState() {
            return state;
        }
    };
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(this::finish);
    private final List<Registration<?, ?>> registrations = new ArrayList<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    /** The request code of a launch is the registration's index. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Registering after STARTED is not checked here, and the index serves as the request code,
        // unlike androidx, which throws once the owner is started and assigns its own codes.
        Registration<I, O> registration = new Registration<>(registrations.size(), contract, callback);
        registrations.add(registration);
        return registration;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode >= 0 && requestCode < registrations.size()) {
            registrations.get(requestCode).deliver(resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        dispatcher.onBackPressed();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        state = Lifecycle.State.CREATED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        state = Lifecycle.State.STARTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        state = Lifecycle.State.RESUMED;
    }

    @Override
    protected void onPause() {
        state = Lifecycle.State.STARTED;
        super.onPause();
    }

    @Override
    protected void onStop() {
        state = Lifecycle.State.CREATED;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        state = Lifecycle.State.DESTROYED;
        super.onDestroy();
    }

    private final class Registration<I, O> extends ActivityResultLauncher<I> {
        final int requestCode;
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(int requestCode, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(I input) {
            O result = contract.getSynchronousResult(ComponentActivity.this, input);
            if (result != null) {
                callback.onActivityResult(result);
            } else {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }
}
