// Stand-in for the receiver type of a Kotlin suspend lambda (obfuscated name); used only as a parameter type.
package receiver;

public interface Receiver {
}
