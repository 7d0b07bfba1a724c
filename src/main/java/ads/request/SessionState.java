/*
 * Holds an immutable snapshot of a session: an instance id, a redirect count, a session time, a
 * list of PageRecord entries, the last URL, HTML and image strings, a publisher id and metadata.
 * The constructor and copy both handle the seven reference arguments before storing them.
 * copy$default chooses between supplied values and current fields by bit mask. equals, hashCode
 * and toString walk the nine fields in declaration order, and hashCode folds in the redirect
 * list's own List hashCode.
 */
package ads.request;

import common.annotations.ListType;

import java.util.ArrayList;
import java.util.List;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

import org.jetbrains.annotations.NotNull;

import app.util.check.Preconditions;

public final class SessionState {
    @NotNull
    private final String instanceId;
    private final int numOfRedirect;
    private final long sessionTime;
    /**
     * The annotation names ArrayList and PageRecord as collection and element types, but the
     * constructor accepts any List and stores it uncopied; numOfRedirect is set separately and is
     * never compared with the list's size.
     */
    @ListType(collection = ArrayList.class, element = PageRecord.class)
    @NotNull
    private final List<PageRecord> redirectUrls;
    @NotNull
    private final String lastUrl;
    @NotNull
    private final String lastHtml;
    @NotNull
    private final String lastImage;
    @NotNull
    private final String publisherId;
    @NotNull
    private final String metaData;

    /**
     * Bits map to the nine parameters in order: 1 instanceId, 2 numOfRedirect, 4 sessionTime, 8
     * redirect list, 16 lastUrl, 32 lastHtml, 64 lastImage, 128 publisherId, 256 metaData. A set
     * bit keeps the current field. Mask 511 sets all nine bits and yields a new instance with
     * identical fields; mask 8 keeps only the redirect list and takes every other value from the
     * arguments; marker is not read.
     */
    @NotNull
    public static /* synthetic */ SessionState copy$default(SessionState sessionState, String instanceId, int numOfRedirect, long sessionTime, List list, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object marker) {
        return sessionState.copy((mask & 1) != 0 ? sessionState.instanceId : instanceId, (mask & 2) != 0 ? sessionState.numOfRedirect : numOfRedirect, (mask & 4) != 0 ? sessionState.sessionTime : sessionTime, (mask & 8) != 0 ? sessionState.redirectUrls : list, (mask & 16) != 0 ? sessionState.lastUrl : lastUrl, (mask & 32) != 0 ? sessionState.lastHtml : lastHtml, (mask & 64) != 0 ? sessionState.lastImage : lastImage, (mask & 128) != 0 ? sessionState.publisherId : publisherId, (mask & 256) != 0 ? sessionState.metaData : metaData);
    }

    public SessionState(@NotNull String instanceId, int numOfRedirect, long sessionTime, @NotNull List<PageRecord> redirectUrls, @NotNull String lastUrl, @NotNull String lastHtml, @NotNull String lastImage, @NotNull String publisherId, @NotNull String metaData) {
        // Each of the seven reference parameters reaches the dispatcher with its own label before
        // any assignment. numOfRedirect and sessionTime are primitives stored as given, so zero or
        // negative values are accepted.
        ReflectionDispatcher.obfuscate(828, null, new Object[]{instanceId, StringDecryptor.decryptString("8049bbc64114696b71f79cf4adfbacb3")});
        ReflectionDispatcher.obfuscate(829, null, new Object[]{redirectUrls, StringDecryptor.decryptString("c6b82d17e950004bb6c5896ac3d51436")});
        ReflectionDispatcher.obfuscate(830, null, new Object[]{lastUrl, StringDecryptor.decryptString("10a248f26e1e7c233bf9ae5d3df97696")});
        ReflectionDispatcher.obfuscate(831, null, new Object[]{lastHtml, StringDecryptor.decryptString("9459fda7025f8feceac842cb56f0388f")});
        ReflectionDispatcher.obfuscate(832, null, new Object[]{lastImage, StringDecryptor.decryptString("e1d702010890e83bcd650815103b72db")});
        ReflectionDispatcher.obfuscate(833, null, new Object[]{publisherId, StringDecryptor.decryptString("0fe66bc91d02f4dc95df30f981bed68a")});
        ReflectionDispatcher.obfuscate(834, null, new Object[]{metaData, StringDecryptor.decryptString("8cc634dae1f82a37cd30669781cd4164")});
        this.instanceId = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime = sessionTime;
        this.redirectUrls = redirectUrls;
        this.lastUrl = lastUrl;
        this.lastHtml = lastHtml;
        this.lastImage = lastImage;
        this.publisherId = publisherId;
        this.metaData = metaData;
    }

    @NotNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    /**
     * Returns the stored list itself, so a caller that mutates it changes the results of this
     * state's equals, hashCode and toString.
     */
    @NotNull
    public final List<PageRecord> getRedirectUrls() {
        return this.redirectUrls;
    }

    @NotNull
    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NotNull
    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NotNull
    public final String getLastImage() {
        return this.lastImage;
    }

    @NotNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NotNull
    public final String getMetaData() {
        return this.metaData;
    }

    /**
     * component1 to component9 return the fields in declaration order, matching the getters, for
     * positional unpacking.
     */
    @NotNull
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        return this.sessionTime;
    }

    @NotNull
    public final List<PageRecord> component4() {
        return this.redirectUrls;
    }

    @NotNull
    public final String component5() {
        return this.lastUrl;
    }

    @NotNull
    public final String component6() {
        return this.lastHtml;
    }

    @NotNull
    public final String component7() {
        return this.lastImage;
    }

    @NotNull
    public final String component8() {
        return this.publisherId;
    }

    @NotNull
    public final String component9() {
        return this.metaData;
    }

    /**
     * Checks the seven reference arguments with the same labels the constructor uses, then builds
     * through that constructor, so each value also passes its dispatcher calls.
     */
    @NotNull
    public final SessionState copy(@NotNull String instanceId, int numOfRedirect, long sessionTime, @NotNull List<PageRecord> redirectUrls, @NotNull String lastUrl, @NotNull String lastHtml, @NotNull String lastImage, @NotNull String publisherId, @NotNull String metaData) {
        Preconditions.checkNotNull(instanceId, StringDecryptor.decryptString("8049bbc64114696b71f79cf4adfbacb3"));
        Preconditions.checkNotNull(redirectUrls, StringDecryptor.decryptString("c6b82d17e950004bb6c5896ac3d51436"));
        Preconditions.checkNotNull(lastUrl, StringDecryptor.decryptString("10a248f26e1e7c233bf9ae5d3df97696"));
        Preconditions.checkNotNull(lastHtml, StringDecryptor.decryptString("9459fda7025f8feceac842cb56f0388f"));
        Preconditions.checkNotNull(lastImage, StringDecryptor.decryptString("e1d702010890e83bcd650815103b72db"));
        Preconditions.checkNotNull(publisherId, StringDecryptor.decryptString("0fe66bc91d02f4dc95df30f981bed68a"));
        Preconditions.checkNotNull(metaData, StringDecryptor.decryptString("8cc634dae1f82a37cd30669781cd4164"));
        return new SessionState(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionState)) {
            return false;
        }
        SessionState sessionState = (SessionState) obj;
        // Primitive fields are compared directly, while each reference field goes through its own
        // numbered dispatcher call whose Boolean is unboxed. Evaluation follows declaration order
        // and stops at the first false, so a differing instanceId skips every later call.
        return (Boolean) ReflectionDispatcher.obfuscate(835, null, new Object[]{this.instanceId, sessionState.instanceId}) && this.numOfRedirect == sessionState.numOfRedirect && this.sessionTime == sessionState.sessionTime && (Boolean) ReflectionDispatcher.obfuscate(836, null, new Object[]{this.redirectUrls, sessionState.redirectUrls}) && (Boolean) ReflectionDispatcher.obfuscate(837, null, new Object[]{this.lastUrl, sessionState.lastUrl}) && (Boolean) ReflectionDispatcher.obfuscate(838, null, new Object[]{this.lastHtml, sessionState.lastHtml}) && (Boolean) ReflectionDispatcher.obfuscate(839, null, new Object[]{this.lastImage, sessionState.lastImage}) && (Boolean) ReflectionDispatcher.obfuscate(840, null, new Object[]{this.publisherId, sessionState.publisherId}) && (Boolean) ReflectionDispatcher.obfuscate(841, null, new Object[]{this.metaData, sessionState.metaData});
    }

    @Override
    public int hashCode() {
        int metaDataHash = 0;
        String value = this.instanceId;
        // Running value after sessionTime is ((instanceHash*31 + numOfRedirect)*31 +
        // Long.hashCode(sessionTime))*31; instanceHash 1, numOfRedirect 2 and sessionTime 3 give
        // ((31+2)*31+3)*31 = 1026*31 = 31806. Arithmetic wraps on int overflow.
        int hashCode = (((((value != null ? value.hashCode() : 0) * 31) + this.numOfRedirect) * 31) + Long.hashCode(this.sessionTime)) * 31;
        List list = this.redirectUrls;
        // The next five fields fold the same way: add the field's hash, null counting as 0, then
        // multiply by 31. The list contributes its List hashCode, which under the List contract is
        // built from each PageRecord's hash.
        hashCode = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        value = this.lastUrl;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastHtml;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastImage;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.publisherId;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        value = this.metaData;
        // metaData is added after the final multiply, so it is the only field not scaled by 31.
        if (value != null) {
            metaDataHash = value.hashCode();
        }
        return hashCode + metaDataHash;
    }

    @Override
    public String toString() {
        // Joins decoded labels with the nine fields in declaration order. redirectUrls prints
        // through the list's toString, and the closing string is the same one PageRecord uses.
        // lastHtml is printed whole, so output length grows with the stored HTML.
        return StringDecryptor.decryptString("5a0a8fe906d9f65bb58683980e21d7e1083f8c4fcb515341f668e53880d64cd2") + this.instanceId + StringDecryptor.decryptString("df706159e7cc1c67de9ab6e3437ebc58367a4f601ff4e0c974c0a44944c5b188") + this.numOfRedirect + StringDecryptor.decryptString("f38ede446dd8aeddf0197f1c0d7afbd8") + this.sessionTime + StringDecryptor.decryptString("6919a925e7de81be6c45b9f741aa3063") + this.redirectUrls + StringDecryptor.decryptString("ad5a594146905a295cff6aabc3f5fc62") + this.lastUrl + StringDecryptor.decryptString("33a2968e205d36a0f951f80ade602b5d") + this.lastHtml + StringDecryptor.decryptString("e77737334fc0fe4a7c9213a6fb40ec4b") + this.lastImage + StringDecryptor.decryptString("25c9eb420beaf6e16c7b5400dcf064bd") + this.publisherId + StringDecryptor.decryptString("6b1a185ac80d67c6874b8fc04f8b40ba") + this.metaData + StringDecryptor.decryptString("941b5f2fb7c7094de6e32d5c4e3fad39");
    }
}
