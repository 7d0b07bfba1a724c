// Stand-in for the string protector's runtime, which can't be had. It decodes nothing: each hidden
// string stays the hex text the code gives, so messages and JSON keys read as hex, and the
// patterns built from hidden strings never match ordinary text.
package runtime.strings;

public final class StringDecryptor {

    public static String decryptString(String hidden) {
        return hidden;
    }
}
