// Stand-in for Play services' Continuation (the parameter type of d7.i_2.h).
package d7;

public interface Continuation<T, R> {
    R then(i_2<T> task) throws Exception;
}
