// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener (obfuscated name, no status argument).
package p5;

public interface b_2 {
    void a();
}
