// Stand-in for javax.inject.Provider (obfuscated name): get() supplies the instance.
package provider;

public interface InstanceProvider {
    Object get();
}
