// Stand-in for dagger's Factory (obfuscated name): get() makes the instance.
package factory;

public interface InstanceFactory {
    Object get();
}
