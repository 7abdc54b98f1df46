// Stand-in for ZXing's Data Matrix Encoder interface (package-private upstream; obfuscated name).
package ka;

public interface c_2 {
    void d(d_2 context);
}
