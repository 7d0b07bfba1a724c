/*
 * Holds a list of SessionState results as a value object. getResults and component1 return the
 * same list, copy builds a new instance from a given list, and copyWithDefaults picks the list by
 * bit mask. Construction, the mask copy and list equality each go through ReflectionDispatcher
 * under their own numeric code, so those steps are decided by the dispatcher rather than inline
 * code.
 */
package ads.request;

import common.annotations.ListType;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

import org.jetbrains.annotations.NotNull;

public final class ValidationResponse {
    private List backupResults;
    private List<SessionState> cachedResults;
    private List pendingResults;
    @NotNull
    @ListType(collection = ArrayList.class, element = SessionState.class)
    private final List results;

    /**
     * Passes results and a decoded string to the dispatcher under code 842 before storing it. The
     * list reference is kept as given, so later changes made by the caller show through
     * getResults.
     */
    public ValidationResponse(@NotNull List<SessionState> results) {
        ReflectionDispatcher.obfuscate(842, null, new Object[]{results, StringDecryptor.decryptString("b6f11ba7c5a107ac5aebe872e6ecddd8")});
        this.results = results;
    }

    @NotNull
    public final List<SessionState> getResults() {
        return this.results;
    }

    @NotNull
    public final List<SessionState> component1() {
        return this.results;
    }

    @NotNull
    public final ValidationResponse copy(@NotNull List<SessionState> results) {
        ReflectionDispatcher.obfuscate(844, null, new Object[]{results, StringDecryptor.decryptString("b6f11ba7c5a107ac5aebe872e6ecddd8")});
        return new ValidationResponse(results);
    }

    // A set first bit in mask keeps the results of response instead of list
    @NotNull
    public static ValidationResponse copyWithDefaults(ValidationResponse response, List list, int mask, Object marker) {
        // With bit 1 set, the new instance reuses response.results and list is ignored; with it
        // clear, list is used. The instance itself is produced by the dispatcher under code 843,
        // with response as the receiver.
        return (ValidationResponse) ReflectionDispatcher.obfuscate(843, response, new Object[]{(mask & 1) != 0 ? response.results : list});
    }

    @Override
    public int hashCode() {
        List list = this.results;
        // The hash is the list's own hash, so responses with equal lists hash alike; a null field
        // gives 0 instead of throwing.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValidationResponse) {
                ValidationResponse validationResponse = (ValidationResponse) obj;
                // The dispatcher under code 845 decides whether the two lists are equal. Its
                // Boolean result is unboxed here, so a null return would throw
                // NullPointerException.
                if ((Boolean) ReflectionDispatcher.obfuscate(845, null, new Object[]{this.results, validationResponse.results})) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, between two decoded fixed strings.
        return StringDecryptor.decryptString("5a0a8fe906d9f65bb58683980e21d7e1a9337d9e83da2b836af4001f09d66ec8") + this.results + StringDecryptor.decryptString("941b5f2fb7c7094de6e32d5c4e3fad39");
    }
}
