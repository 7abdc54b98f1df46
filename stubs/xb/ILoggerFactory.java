// Stand-in for SLF4J's ILoggerFactory (obfuscated member name), handing on to org.slf4j.ILoggerFactory.
package xb;

public interface ILoggerFactory extends org.slf4j.ILoggerFactory {
    a_2 b(String name);

    @Override
    default org.slf4j.Logger getLogger(String name) {
        return b(name);
    }
}
