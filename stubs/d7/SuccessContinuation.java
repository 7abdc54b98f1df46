// Stand-in for Play services' SuccessContinuation (the parameter type of d7.i_2.n).
package d7;

public interface SuccessContinuation<T, R> {
    i_2<R> then(T result) throws Exception;
}
