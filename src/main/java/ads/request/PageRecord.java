/*
 * Holds one immutable record of a page visit: a URL, a long load time, an int response and a list
 * of cookie strings. The constructor and copy handle the two reference arguments before anything
 * is stored. copy$default fills each argument it is not given from an existing record. equals,
 * hashCode and toString all read the same four fields in declaration order.
 */
package ads.request;

import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

import org.jetbrains.annotations.NotNull;

import app.util.check.Preconditions;

public final class PageRecord {
    @NotNull
    private final String url;
    private final long loadTime;
    private final int response;
    /**
     * Stored by reference, not copied, so later changes to the caller's list show through
     * getCookies, component4, equals and hashCode.
     */
    @NotNull
    private final List<String> cookies;

    /**
     * Each set bit of mask keeps the current field in place of the passed argument: 1 url, 2
     * loadTime, 4 response, 8 cookies. With mask 5 the result keeps this url and response but
     * takes the given loadTime and list; marker is not read.
     */
    @NotNull
    public static /* synthetic */ PageRecord copy$default(PageRecord pageRecord, String url, long loadTime, int response, List list, int mask, Object marker) {
        return pageRecord.copy((mask & 1) != 0 ? pageRecord.url : url, (mask & 2) != 0 ? pageRecord.loadTime : loadTime, (mask & 4) != 0 ? pageRecord.response : response, (mask & 8) != 0 ? pageRecord.cookies : list);
    }

    public PageRecord(@NotNull String url, long loadTime, int response, @NotNull List<String> cookies) {
        // url and cookies each go to the dispatcher with their own label before any field is set;
        // copy passes the same label pairs to Preconditions.checkNotNull.
        ReflectionDispatcher.obfuscate(768, null, new Object[]{url, StringDecryptor.decryptString("fc314ee3619d2e10ed0e6eff483426c9")});
        ReflectionDispatcher.obfuscate(769, null, new Object[]{cookies, StringDecryptor.decryptString("97a682165a759352852aece3905533bd")});
        this.url = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies = cookies;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NotNull
    public final List<String> getCookies() {
        return this.cookies;
    }

    /**
     * component1 to component4 return the fields in declaration order, the same values as the
     * getters, for positional unpacking.
     */
    @NotNull
    public final String component1() {
        return this.url;
    }

    public final long component2() {
        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NotNull
    public final List<String> component4() {
        return this.cookies;
    }

    @NotNull
    public final PageRecord copy(@NotNull String url, long loadTime, int response, @NotNull List<String> cookies) {
        // copy builds its result through the public constructor, so both reference arguments also
        // pass through the constructor's dispatcher calls after these checks.
        Preconditions.checkNotNull(url, StringDecryptor.decryptString("fc314ee3619d2e10ed0e6eff483426c9"));
        Preconditions.checkNotNull(cookies, StringDecryptor.decryptString("97a682165a759352852aece3905533bd"));
        return new PageRecord(url, loadTime, response, cookies);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageRecord)) {
            return false;
        }
        PageRecord pageRecord = (PageRecord) obj;
        // Only the two reference fields go through the dispatcher, and its Boolean result is
        // unboxed; the && chain stops at the first mismatch, so later comparisons are skipped.
        return (Boolean) ReflectionDispatcher.obfuscate(770, null, new Object[]{this.url, pageRecord.url}) && this.loadTime == pageRecord.loadTime && this.response == pageRecord.response && (Boolean) ReflectionDispatcher.obfuscate(771, null, new Object[]{this.cookies, pageRecord.cookies});
    }

    @Override
    public int hashCode() {
        int cookiesHash = 0;
        String value = this.url;
        // Folds the fields in order with multiplier 31, wrapping on int overflow; Long.hashCode(5)
        // is 5, so url hash 1, loadTime 5 and response 200 give ((31+5)*31+200)*31 = 40796 before
        // the cookies hash is added.
        int hashCode = (((((value != null ? value.hashCode() : 0) * 31) + Long.hashCode(this.loadTime)) * 31) + this.response) * 31;
        List list = this.cookies;
        if (list != null) {
            cookiesHash = list.hashCode();
        }
        return hashCode + cookiesHash;
    }

    @Override
    public String toString() {
        // Builds the text from decoded label strings placed around each field in declaration
        // order; the cookies list prints through its own toString.
        return StringDecryptor.decryptString("2f1414da0231196e29a56b14be158d60aeff66743d9fb678c9448fc8037ebc45") + this.url + StringDecryptor.decryptString("65895c0723477b91ad37616ecc77bda5") + this.loadTime + StringDecryptor.decryptString("bbee76263ef53cda5ebeaa812eb0110e") + this.response + StringDecryptor.decryptString("c2dad8681a962c59845c96578180a426") + this.cookies + StringDecryptor.decryptString("941b5f2fb7c7094de6e32d5c4e3fad39");
    }
}
