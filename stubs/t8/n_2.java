// Stand-in for Firebase's DirectExecutor (obfuscated name).
package t8;

import java.util.concurrent.Executor;

public enum n_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
