// Stand-in for SLF4J's Logger (obfuscated name), handing on to org.slf4j.Logger.
package xb;

public interface a_2 extends org.slf4j.Logger {
}
