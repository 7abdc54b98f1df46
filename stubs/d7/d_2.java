// Stand-in for Play services' OnCompleteListener (obfuscated name).
package d7;

public interface d_2<T> {
    void a(i_2<T> task);
}
