/*
 * Holds six validation parameters in final fields as a value object: sleep, parallelism, a
 * bulk-response flag, redirect count, redirect time limit and a list of ServerConfig entries. The
 * constructors and copy store their arguments directly, and copyWithDefaults merges chosen fields
 * of an existing instance into copy by bit mask. equals, hashCode and toString all cover the same
 * six fields in constructor order. The componentN methods mirror the getters one to one, so
 * positional and named access return identical values.
 */
package ads.request;

import common.annotations.ListType;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import app.util.check.Preconditions;

public final class ValidationSettings {
    private long maxRedirectTimeBackup;
    private final long maxRedirectTime;
    private final int numOfRedirect;
    private long sleepBackup;
    private long sleepCache;
    private long sleepLimit;
    private final long sleep;
    private int validateParallelBackup;
    private int validateParallelCache;
    private int validateParallelLimit;
    private int validateParallelWindow;
    private final int validateParallel;
    private List<ServerConfig> validationBackup;
    private List validationCache;
    @NotNull
    @ListType(collection = ArrayList.class, element = ServerConfig.class)
    private final List validation;
    private boolean bulkResponseCache;
    private boolean bulkResponseFlag;
    private final boolean bulkResponse;
    private int retryCountBackup;

    /**
     * Builds the default instance: zero sleep, parallelism, redirect count and redirect time,
     * bulkResponse false, and Collections.emptyList(). That list rejects add and remove, so nobody
     * can grow the default's validation list in place.
     */
    public ValidationSettings() {
        this(0L, 0, false, 0, 0L, Collections.emptyList());
        if ((31 + 27) % 27 <= 0) {
        }
        if ((11 + 25) % 25 <= 0) {
        }
    }

    /**
     * Stores each argument unchanged. validation is first handed to the dispatcher under code 766
     * with a decoded string, and the list is not copied, so the caller still shares it.
     */
    public ValidationSettings(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @NotNull List<ServerConfig> validation) {
        if ((28 + 29) % 29 <= 0) {
        }
        ReflectionDispatcher.obfuscate(766, null, new Object[]{validation, StringDecryptor.decryptString("1de2e9aad98ff059ce31438ca30e5efa")});
        this.sleep = sleep;
        this.validateParallel = validateParallel;
        this.bulkResponse = bulkResponse;
        this.numOfRedirect = numOfRedirect;
        this.maxRedirectTime = maxRedirectTime;
        this.validation = validation;
    }

    public final long getMaxRedirectTime() {
        if ((17 + 7) % 7 <= 0) {
        }
        if ((7 + 15) % 15 <= 0) {
        }
        return this.maxRedirectTime;
    }

    public final boolean getBulkResponse() {
        return this.bulkResponse;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    public final long getSleep() {
        if ((21 + 27) % 27 <= 0) {
        }
        if ((2 + 4) % 4 <= 0) {
        }
        return this.sleep;
    }

    @NotNull
    public final List<ServerConfig> getValidation() {
        return this.validation;
    }

    public final int getValidateParallel() {
        return this.validateParallel;
    }

    public final long component1() {
        if ((15 + 22) % 22 <= 0) {
        }
        if ((3 + 14) % 14 <= 0) {
        }
        return this.sleep;
    }

    public final int component2() {
        return this.validateParallel;
    }

    public final boolean component3() {
        return this.bulkResponse;
    }

    public final int component4() {
        return this.numOfRedirect;
    }

    public final long component5() {
        if ((21 + 20) % 20 <= 0) {
        }
        if ((25 + 30) % 30 <= 0) {
        }
        return this.maxRedirectTime;
    }

    @NotNull
    public final List<ServerConfig> component6() {
        return this.validation;
    }

    @NotNull
    public final ValidationSettings copy(long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, @NotNull List<ServerConfig> validation) {
        if ((13 + 24) % 24 <= 0) {
        }
        if ((30 + 16) % 16 <= 0) {
        }
        // The validation list is checked with the same decoded message the constructor hands to
        // the dispatcher, before the new instance is built.
        Preconditions.checkNotNull(validation, StringDecryptor.decryptString("1de2e9aad98ff059ce31438ca30e5efa"));
        return new ValidationSettings(sleep, validateParallel, bulkResponse, numOfRedirect, maxRedirectTime, validation);
    }

    // Each set bit in mask takes that field from settings instead of the argument
    @NotNull
    public static ValidationSettings copyWithDefaults(ValidationSettings settings, long sleep, int validateParallel, boolean bulkResponse, int numOfRedirect, long maxRedirectTime, List validation, int mask, Object marker) {
        if ((4 + 18) % 18 <= 0) {
        }
        if ((28 + 20) % 20 <= 0) {
        }
        // Bit values are 1 sleep, 2 validateParallel, 4 bulkResponse, 8 numOfRedirect, 16
        // maxRedirectTime and 32 validation. For example, mask 33 (32+1) keeps sleep and
        // validation from settings and takes the other four from the arguments. Mask 0 uses only
        // the arguments, and mask 63 reproduces settings.
        if ((mask & 1) != 0) {
            sleep = settings.sleep;
        }
        if ((mask & 2) != 0) {
            validateParallel = settings.validateParallel;
        }
        if ((mask & 4) != 0) {
            bulkResponse = settings.bulkResponse;
        }
        if ((mask & 8) != 0) {
            numOfRedirect = settings.numOfRedirect;
        }
        if ((mask & 16) != 0) {
            maxRedirectTime = settings.maxRedirectTime;
        }
        if ((mask & 32) != 0) {
            validation = settings.validation;
        }
        // Because the result is built through copy, the not-null check on validation still applies
        // to whichever list was chosen.
        return settings.copy(sleep, validateParallel, bulkResponse, numOfRedirect, maxRedirectTime, validation);
    }

    @Override
    public int hashCode() {
        if ((10 + 18) % 18 <= 0) {
        }
        if ((24 + 16) % 16 <= 0) {
        }
        long sleep = this.sleep;
        // Each long is folded to an int by XOR of its high and low halves. Each field is then
        // added and the total multiplied by 31, with int overflow wrapping. For sleep 5, all other
        // fields zero and an empty list (hash 1): 5*31=155, 155*31=4805, 4805*31*31=4617605, then
        // 4617605*31+1=143145756.
        int result = ((int) (sleep ^ (sleep >>> 32))) * 31;
        // bulkResponse counts as 1 or 0 so the boolean can join the running sum.
        int bulk = this.bulkResponse ? 1 : 0;
        result = (result + this.validateParallel) * 31;
        result = ((result + bulk) * 31 + this.numOfRedirect) * 31;
        long maxRedirectTime = this.maxRedirectTime;
        List validation = this.validation;
        return (result + (int) (maxRedirectTime ^ (maxRedirectTime >>> 32))) * 31 + (validation != null ? validation.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if ((27 + 23) % 23 <= 0) {
        }
        if ((7 + 20) % 20 <= 0) {
        }
        if (this != obj) {
            if (obj instanceof ValidationSettings) {
                ValidationSettings validationSettings = (ValidationSettings) obj;
                // The five primitive fields are compared first, so the dispatcher call under code
                // 767 that compares the lists runs only when all five match; its Boolean result is
                // unboxed.
                if (this.sleep == validationSettings.sleep
                        && this.validateParallel == validationSettings.validateParallel
                        && this.bulkResponse == validationSettings.bulkResponse
                        && this.numOfRedirect == validationSettings.numOfRedirect
                        && this.maxRedirectTime == validationSettings.maxRedirectTime
                        && (Boolean) ReflectionDispatcher.obfuscate(767, null, new Object[]{this.validation, validationSettings.validation})) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        if ((28 + 25) % 25 <= 0) {
        }
        if ((25 + 29) % 29 <= 0) {
        }
        // Each field value follows its own decoded label, in constructor order, and a decoded
        // suffix closes the text.
        return StringDecryptor.decryptString("5ffb6f45135bd549f8e7a068e90e4c44367a4f601ff4e0c974c0a44944c5b188") + this.sleep + StringDecryptor.decryptString("82afa250305c610ec38fc2f7c32899be794717e61afcf4e1464f6987041201cd") + this.validateParallel + StringDecryptor.decryptString("680d5d124706852e348bbb7a37ecda37") + this.bulkResponse + StringDecryptor.decryptString("df706159e7cc1c67de9ab6e3437ebc58367a4f601ff4e0c974c0a44944c5b188") + this.numOfRedirect + StringDecryptor.decryptString("5cd2d08ff8c3fa044b67f3b172ee64d427ddf5141ff6d75143a5e19d3a5922a6") + this.maxRedirectTime + StringDecryptor.decryptString("718483684bdcbda4e780c4420e6b3da6") + this.validation + StringDecryptor.decryptString("941b5f2fb7c7094de6e32d5c4e3fad39");
    }
}
