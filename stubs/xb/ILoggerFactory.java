// Stand-in for SLF4J's ILoggerFactory (obfuscated member name).
package xb;

public interface ILoggerFactory {
    a_2 b(String name);
}
