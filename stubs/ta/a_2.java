// Stand-in for the thread kotlin.concurrent.thread builds (obfuscated name): run() invokes the block.
package ta;

public final class a_2 extends Thread {
    private final cb.a_2 block;

    public a_2(cb.a_2 block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.a();
    }
}
