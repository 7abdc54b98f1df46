// Stand-in for gms-ads' shaded Guava ListenableFuture (obfuscated name), extending the real one.
package k8;

import com.google.common.util.concurrent.ListenableFuture;

public interface a_2<V> extends ListenableFuture<V> {
}
