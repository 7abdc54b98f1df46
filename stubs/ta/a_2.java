// Stand-in for the thread kotlin.concurrent.thread builds (an anonymous class upstream): run() invokes the block.
package ta;

import kotlin.jvm.functions.Function0;

public final class a_2 extends Thread {
    private final Function0<?> block;

    public a_2(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
