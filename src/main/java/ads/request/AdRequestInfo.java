/*
 * Carries the 21 string values of one ad request as a value object, from latitude and longitude
 * through device, network and SDK details to a publisher id. The constructor and copy pass every
 * value through Preconditions.checkNotNull before storing it. copyWithDefaults builds a changed
 * instance by choosing, field by field with a bit mask, between new arguments and the receiver's
 * values, then calls copy. The componentN methods and the getters read the same fields, equals and
 * hashCode both cover all 21 in constructor order, and toString joins them with fixed strings.
 * Only publisherId can change after construction, through setPublisherId.
 */
package ads.request;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

import org.jetbrains.annotations.NotNull;

import app.util.check.Preconditions;

public final class AdRequestInfo {
    /**
     * latitude and longitude are kept as Strings like every other value here, and the only check
     * applied to them is the null check, so any non-null text is accepted without a numeric range
     * test.
     */
    private final String latitude;
    @NotNull
    private String latitudeCopy;
    private String latitudeBackup;
    private String latitudeAlt;
    private final String longitude;
    @NotNull
    private String longitudeCopy;
    private String longitudeBackup;
    private String longitudeLegacy;
    private String longitudeAlt;
    private final String userAgent;
    @NotNull
    private String userAgentBackup;
    private String userAgentAlt;
    private final String locale;
    @NotNull
    private String localeBackup;
    private String localeAlt;
    private final String advertisingId;
    @NotNull
    private String advertisingIdCopy;
    private String advertisingIdBackup;
    private String advertisingIdLegacy;
    private String advertisingIdAlt;
    private final String osId;
    @NotNull
    private String osIdAlt;
    private final String osVer;
    @NotNull
    private String osVerAlt;
    private final String deviceModel;
    @NotNull
    private String deviceModelBackup;
    private String deviceModelAlt;
    private final String deviceManufacturer;
    @NotNull
    private String deviceManufacturerBackup;
    private String deviceManufacturerCopy;
    private String deviceManufacturerAlt;
    private final String deviceVersion;
    @NotNull
    private String deviceVersionCopy;
    private String deviceVersionBackup;
    private String deviceVersionLegacy;
    private String deviceVersionAlt;
    private final String packageName;
    @NotNull
    private String packageNameAlt;
    private final String networkOperName;
    @NotNull
    private String networkOperNameAlt;
    private final String isp;
    @NotNull
    private String ispCopy;
    private String ispBackup;
    private String ispAlt;
    private final String ispName;
    @NotNull
    private String ispNameAlt;
    private final String cellId;
    @NotNull
    private String cellIdBackup;
    private String cellIdLegacy;
    private String cellIdAlt;
    private final String locationAreaCode;
    @NotNull
    private String locationAreaCodeBackup;
    private String locationAreaCodeAlt;
    private final String networkType;
    @NotNull
    private String networkTypeAlt;
    private final String signalLevel;
    @NotNull
    private String signalLevelBackup;
    private String signalLevelAlt;
    private final String deviceType;
    @NotNull
    private String deviceTypeCopy;
    private String deviceTypeBackup;
    private String deviceTypeAlt;
    private final String sdkVersion;
    @NotNull
    private String sdkVersionCopy;
    private String sdkVersionBackup;
    private String sdkVersionAlt;
    /**
     * Unlike the other 20 values this one is not final: setPublisherId can replace it, which can
     * change hashCode and the outcome of equals for this instance, so an instance stored as a hash
     * key should not have it changed while stored.
     */
    private String publisherId;
    @NotNull
    private String publisherIdCopy;
    private String publisherIdBackup;
    private String publisherIdLegacy;
    private String publisherIdAlt;

    // Each set bit in defaultsMask takes the matching value from adRequestInfo instead of the argument.
    @NotNull
    public static AdRequestInfo copyWithDefaults(AdRequestInfo adRequestInfo, String latitude, String longitude, String userAgent, String locale, String advertisingId, String osId, String osVer, String deviceModel, String deviceManufacturer, String deviceVersion, String packageName, String networkOperName, String isp, String ispName, String cellId, String locationAreaCode, String networkType, String signalLevel, String deviceType, String sdkVersion, String publisherId, int defaultsMask, Object marker) {
        // Bits 0 through 20 of defaultsMask follow the constructor's parameter order, from 1 for
        // latitude up to 1048576 (1 << 20) for publisherId. For example, defaultsMask 3 keeps
        // latitude and longitude from adRequestInfo and takes the other 19 values from the
        // arguments, while 2097151, with all 21 bits set, reproduces adRequestInfo's values
        // exactly. Bits above 20 are never tested. adRequestInfo is always dereferenced for the
        // final copy call, so it must be non-null, and the chosen values still meet copy's null
        // checks.
        return adRequestInfo.copy((defaultsMask & 1) != 0 ? adRequestInfo.latitude : latitude, (defaultsMask & 2) != 0 ? adRequestInfo.longitude : longitude, (defaultsMask & 4) != 0 ? adRequestInfo.userAgent : userAgent, (defaultsMask & 8) != 0 ? adRequestInfo.locale : locale, (defaultsMask & 16) != 0 ? adRequestInfo.advertisingId : advertisingId, (defaultsMask & 32) != 0 ? adRequestInfo.osId : osId, (defaultsMask & 64) != 0 ? adRequestInfo.osVer : osVer, (defaultsMask & 128) != 0 ? adRequestInfo.deviceModel : deviceModel, (defaultsMask & 256) != 0 ? adRequestInfo.deviceManufacturer : deviceManufacturer, (defaultsMask & 512) != 0 ? adRequestInfo.deviceVersion : deviceVersion, (defaultsMask & 1024) != 0 ? adRequestInfo.packageName : packageName, (defaultsMask & 2048) != 0 ? adRequestInfo.networkOperName : networkOperName, (defaultsMask & 4096) != 0 ? adRequestInfo.isp : isp, (defaultsMask & 8192) != 0 ? adRequestInfo.ispName : ispName, (defaultsMask & 16384) != 0 ? adRequestInfo.cellId : cellId, (32768 & defaultsMask) != 0 ? adRequestInfo.locationAreaCode : locationAreaCode, (65536 & defaultsMask) != 0 ? adRequestInfo.networkType : networkType, (131072 & defaultsMask) != 0 ? adRequestInfo.signalLevel : signalLevel, (262144 & defaultsMask) != 0 ? adRequestInfo.deviceType : deviceType, (524288 & defaultsMask) != 0 ? adRequestInfo.sdkVersion : sdkVersion, (defaultsMask & 1048576) != 0 ? adRequestInfo.publisherId : publisherId);
    }

    /**
     * component1 through component21 return the fields by position in constructor order, so
     * componentN gives the Nth constructor argument; for example component8 is deviceModel and
     * component9 is deviceManufacturer. They read the same fields as the named getters, so either
     * form returns the same reference.
     */
    @NotNull
    public final String component1() {
        return latitude;
    }

    @NotNull
    public final String component2() {
        return longitude;
    }

    @NotNull
    public final String component3() {
        return userAgent;
    }

    @NotNull
    public final String component4() {
        return locale;
    }

    @NotNull
    public final String component5() {
        return advertisingId;
    }

    @NotNull
    public final String component6() {
        return osId;
    }

    @NotNull
    public final String component7() {
        return osVer;
    }

    @NotNull
    public final String component8() {
        return deviceModel;
    }

    @NotNull
    public final String component9() {
        return deviceManufacturer;
    }

    @NotNull
    public final String component10() {
        return deviceVersion;
    }

    @NotNull
    public final String component11() {
        return packageName;
    }

    @NotNull
    public final String component12() {
        return networkOperName;
    }

    @NotNull
    public final String component13() {
        return isp;
    }

    @NotNull
    public final String component14() {
        return ispName;
    }

    @NotNull
    public final String component15() {
        return cellId;
    }

    @NotNull
    public final String component16() {
        return locationAreaCode;
    }

    @NotNull
    public final String component17() {
        return networkType;
    }

    @NotNull
    public final String component18() {
        return signalLevel;
    }

    @NotNull
    public final String component19() {
        return deviceType;
    }

    @NotNull
    public final String component20() {
        return sdkVersion;
    }

    @NotNull
    public final String component21() {
        return publisherId;
    }

    /**
     * The named getters return the stored references with no check or conversion, so each value
     * comes back as the same String it was built with.
     */
    @NotNull
    public final String getLatitude() {
        return latitude;
    }

    @NotNull
    public final String getLongitude() {
        return longitude;
    }

    @NotNull
    public final String getUserAgent() {
        return userAgent;
    }

    @NotNull
    public final String getLocale() {
        return locale;
    }

    @NotNull
    public final String getAdvertisingId() {
        return advertisingId;
    }

    @NotNull
    public final String getOsId() {
        return osId;
    }

    @NotNull
    public final String getOsVer() {
        return osVer;
    }

    @NotNull
    public final String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    @NotNull
    public final String getDeviceModel() {
        return deviceModel;
    }

    @NotNull
    public final String getPackageName() {
        return packageName;
    }

    @NotNull
    public final String getNetworkOperName() {
        return networkOperName;
    }

    @NotNull
    public final String getIsp() {
        return isp;
    }

    @NotNull
    public final String getIspName() {
        return ispName;
    }

    @NotNull
    public final String getCellId() {
        return cellId;
    }

    @NotNull
    public final String getLocationAreaCode() {
        return locationAreaCode;
    }

    @NotNull
    public final String getNetworkType() {
        return networkType;
    }

    @NotNull
    public final String getSignalLevel() {
        return signalLevel;
    }

    @NotNull
    public final String getDeviceType() {
        return deviceType;
    }

    @NotNull
    public final String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * This is the one getter whose result can differ over the life of an instance, since
     * setPublisherId may replace the field between calls.
     */
    @NotNull
    public final String getPublisherId() {
        return publisherId;
    }

    @NotNull
    public final String getDeviceVersion() {
        return deviceVersion;
    }

    public AdRequestInfo(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale, @NotNull String advertisingId, @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel, @NotNull String deviceManufacturer, @NotNull String deviceVersion, @NotNull String packageName, @NotNull String networkOperName, @NotNull String isp, @NotNull String ispName, @NotNull String cellId, @NotNull String locationAreaCode, @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion, @NotNull String publisherId) {
        // Every argument is handed to Preconditions.checkNotNull together with its own fixed string
        // before any field is assigned. If one of these calls throws, construction stops and no
        // instance exists. The string for each parameter is the same one used in copy, so the two
        // lists must change together.
        Preconditions.checkNotNull(latitude, StringDecryptor.decryptString("b3519f2ec26d8d311ec3caa855bd0fd2"));
        Preconditions.checkNotNull(longitude, StringDecryptor.decryptString("1131224e492df71e9b013d777286e45e"));
        Preconditions.checkNotNull(userAgent, StringDecryptor.decryptString("ebe5a0b0b102cab5a04ef8ee181b9942"));
        Preconditions.checkNotNull(locale, StringDecryptor.decryptString("4f0ab9823b7baaf120e0f1e4b61e3b8a"));
        Preconditions.checkNotNull(advertisingId, StringDecryptor.decryptString("cac5aa75294fef4aa32c350f9ad28a8f"));
        Preconditions.checkNotNull(osId, StringDecryptor.decryptString("9f26bed6963bbadd355f562a55f1ccc7"));
        Preconditions.checkNotNull(osVer, StringDecryptor.decryptString("5021bbf7c4f090279161997401b47034"));
        Preconditions.checkNotNull(deviceModel, StringDecryptor.decryptString("26e92bd23935b8621e494b76e83c5cfa"));
        Preconditions.checkNotNull(deviceManufacturer, StringDecryptor.decryptString("e8544c623d75d6993088968b267e65f9ee394e5e48e5f06982131ea2d102b354"));
        Preconditions.checkNotNull(deviceVersion, StringDecryptor.decryptString("0e159de17088cbd634024f5cc53671cb"));
        Preconditions.checkNotNull(packageName, StringDecryptor.decryptString("e212f3437d099cc5babdb78af6c56186"));
        Preconditions.checkNotNull(networkOperName, StringDecryptor.decryptString("a7d63224c05ce511c343d53352d04e30"));
        Preconditions.checkNotNull(isp, StringDecryptor.decryptString("dc9dbb2d1cced0f008edd68417be4eec"));
        Preconditions.checkNotNull(ispName, StringDecryptor.decryptString("3e0839fdc496699f2c669c02473650f0"));
        Preconditions.checkNotNull(cellId, StringDecryptor.decryptString("024b99270df4c54d83bb14d15375df3a"));
        Preconditions.checkNotNull(locationAreaCode, StringDecryptor.decryptString("db45200ebd57ada8df3fadb0c3999233367a4f601ff4e0c974c0a44944c5b188"));
        Preconditions.checkNotNull(networkType, StringDecryptor.decryptString("65eb435be3167fd10e9d9d319ce75385"));
        Preconditions.checkNotNull(signalLevel, StringDecryptor.decryptString("072492b686ecb108cb785615638e22bb"));
        Preconditions.checkNotNull(deviceType, StringDecryptor.decryptString("d72012496c9b83be2862569276849b85"));
        Preconditions.checkNotNull(sdkVersion, StringDecryptor.decryptString("73290619c5da857bd24e76529befa05c"));
        Preconditions.checkNotNull(publisherId, StringDecryptor.decryptString("0fe66bc91d02f4dc95df30f981bed68a"));
        // Fields are assigned only after all 21 checks have returned, so a failing check leaves no
        // partly filled object; the stored values are the caller's String references, and Strings
        // are immutable.
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }

    @NotNull
    public final AdRequestInfo copy(@NotNull String latitude, @NotNull String longitude, @NotNull String userAgent, @NotNull String locale, @NotNull String advertisingId, @NotNull String osId, @NotNull String osVer, @NotNull String deviceModel, @NotNull String deviceManufacturer, @NotNull String deviceVersion, @NotNull String packageName, @NotNull String networkOperName, @NotNull String isp, @NotNull String ispName, @NotNull String cellId, @NotNull String locationAreaCode, @NotNull String networkType, @NotNull String signalLevel, @NotNull String deviceType, @NotNull String sdkVersion, @NotNull String publisherId) {
        // copy repeats the constructor's 21 checks with the same strings and then calls it, so
        // each value is checked twice per copy, and for a null argument the check here is the one
        // that meets it first.
        Preconditions.checkNotNull(latitude, StringDecryptor.decryptString("b3519f2ec26d8d311ec3caa855bd0fd2"));
        Preconditions.checkNotNull(longitude, StringDecryptor.decryptString("1131224e492df71e9b013d777286e45e"));
        Preconditions.checkNotNull(userAgent, StringDecryptor.decryptString("ebe5a0b0b102cab5a04ef8ee181b9942"));
        Preconditions.checkNotNull(locale, StringDecryptor.decryptString("4f0ab9823b7baaf120e0f1e4b61e3b8a"));
        Preconditions.checkNotNull(advertisingId, StringDecryptor.decryptString("cac5aa75294fef4aa32c350f9ad28a8f"));
        Preconditions.checkNotNull(osId, StringDecryptor.decryptString("9f26bed6963bbadd355f562a55f1ccc7"));
        Preconditions.checkNotNull(osVer, StringDecryptor.decryptString("5021bbf7c4f090279161997401b47034"));
        Preconditions.checkNotNull(deviceModel, StringDecryptor.decryptString("26e92bd23935b8621e494b76e83c5cfa"));
        Preconditions.checkNotNull(deviceManufacturer, StringDecryptor.decryptString("e8544c623d75d6993088968b267e65f9ee394e5e48e5f06982131ea2d102b354"));
        Preconditions.checkNotNull(deviceVersion, StringDecryptor.decryptString("0e159de17088cbd634024f5cc53671cb"));
        Preconditions.checkNotNull(packageName, StringDecryptor.decryptString("e212f3437d099cc5babdb78af6c56186"));
        Preconditions.checkNotNull(networkOperName, StringDecryptor.decryptString("a7d63224c05ce511c343d53352d04e30"));
        Preconditions.checkNotNull(isp, StringDecryptor.decryptString("dc9dbb2d1cced0f008edd68417be4eec"));
        Preconditions.checkNotNull(ispName, StringDecryptor.decryptString("3e0839fdc496699f2c669c02473650f0"));
        Preconditions.checkNotNull(cellId, StringDecryptor.decryptString("024b99270df4c54d83bb14d15375df3a"));
        Preconditions.checkNotNull(locationAreaCode, StringDecryptor.decryptString("db45200ebd57ada8df3fadb0c3999233367a4f601ff4e0c974c0a44944c5b188"));
        Preconditions.checkNotNull(networkType, StringDecryptor.decryptString("65eb435be3167fd10e9d9d319ce75385"));
        Preconditions.checkNotNull(signalLevel, StringDecryptor.decryptString("072492b686ecb108cb785615638e22bb"));
        Preconditions.checkNotNull(deviceType, StringDecryptor.decryptString("d72012496c9b83be2862569276849b85"));
        Preconditions.checkNotNull(sdkVersion, StringDecryptor.decryptString("73290619c5da857bd24e76529befa05c"));
        Preconditions.checkNotNull(publisherId, StringDecryptor.decryptString("0fe66bc91d02f4dc95df30f981bed68a"));
        // Nothing is read from this instance here: every value of the result comes from the
        // arguments, so copy behaves like the constructor, and copyWithDefaults is what merges in
        // the receiver's values. The receiver itself is left unchanged.
        return new AdRequestInfo(latitude, longitude, userAgent, locale, advertisingId, osId, osVer, deviceModel, deviceManufacturer, deviceVersion, packageName, networkOperName, isp, ispName, cellId, locationAreaCode, networkType, signalLevel, deviceType, sdkVersion, publisherId);
    }

    // Each field pair is compared through the dispatcher, one call id per field.
    @Override
    public boolean equals(Object obj) {
        // A reference compared with itself is equal at once, without any of the 21 dispatcher
        // calls.
        if (this != obj) {
            // instanceof is false both for null and for any other type, so both cases fall through
            // to the false result.
            if (obj instanceof AdRequestInfo) {
                AdRequestInfo adRequestInfo = (AdRequestInfo) obj;
                // The chain uses &&, so it stops at the first field whose call yields false and
                // later ids are not called; fields are tried in constructor order with ids 734 up
                // to 754, one per field. Each result is cast to Boolean and unboxed, so a call
                // returning another type would throw ClassCastException and one returning null
                // would throw NullPointerException instead of giving false.
                if (((Boolean) ReflectionDispatcher.obfuscate(734, null, new Object[]{this.latitude, adRequestInfo.latitude})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(735, null, new Object[]{this.longitude, adRequestInfo.longitude})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(736, null, new Object[]{this.userAgent, adRequestInfo.userAgent})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(737, null, new Object[]{this.locale, adRequestInfo.locale})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(738, null, new Object[]{this.advertisingId, adRequestInfo.advertisingId})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(739, null, new Object[]{this.osId, adRequestInfo.osId})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(740, null, new Object[]{this.osVer, adRequestInfo.osVer})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(741, null, new Object[]{this.deviceModel, adRequestInfo.deviceModel})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(742, null, new Object[]{this.deviceManufacturer, adRequestInfo.deviceManufacturer})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(743, null, new Object[]{this.deviceVersion, adRequestInfo.deviceVersion})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(744, null, new Object[]{this.packageName, adRequestInfo.packageName})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(745, null, new Object[]{this.networkOperName, adRequestInfo.networkOperName})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(746, null, new Object[]{this.isp, adRequestInfo.isp})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(747, null, new Object[]{this.ispName, adRequestInfo.ispName})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(748, null, new Object[]{this.cellId, adRequestInfo.cellId})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(749, null, new Object[]{this.locationAreaCode, adRequestInfo.locationAreaCode})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(750, null, new Object[]{this.networkType, adRequestInfo.networkType})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(751, null, new Object[]{this.signalLevel, adRequestInfo.signalLevel})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(752, null, new Object[]{this.deviceType, adRequestInfo.deviceType})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(753, null, new Object[]{this.sdkVersion, adRequestInfo.sdkVersion})).booleanValue() && ((Boolean) ReflectionDispatcher.obfuscate(754, null, new Object[]{this.publisherId, adRequestInfo.publisherId})).booleanValue()) {
                    return true;
                }
            }
            // Reached when obj is not an AdRequestInfo or when any one field comparison yields
            // false.
            return false;
        }
        return true;
    }

    /**
     * Folds the 21 fields in constructor order with multiplier 31: each step adds a field's hash
     * to the running total and multiplies by 31, and publisherId is added last without a multiply.
     * The total is h1·31^20 + h2·31^19 + … + h21 in int arithmetic that wraps on overflow. For
     * example, if every field hashed to 0 except sdkVersion with hash 2 and publisherId with hash
     * 5, the result would be 2·31 + 5 = 67.
     */
    @Override
    public int hashCode() {
        String latitude = this.latitude;
        // i holds publisherId's hash and stays 0 when that field is null, the same null-as-0 rule
        // the other steps apply inline.
        int i = 0;
        // A null field contributes 0 rather than throwing, so hashCode works even if a field holds
        // null. equals and hashCode cover the same fields in the same order, so a field added to
        // one needs adding to the other.
        int hash1 = (latitude != null ? latitude.hashCode() : 0) * 31;
        String longitude = this.longitude;
        int hash2 = (hash1 + (longitude != null ? longitude.hashCode() : 0)) * 31;
        String userAgent = this.userAgent;
        int hash3 = (hash2 + (userAgent != null ? userAgent.hashCode() : 0)) * 31;
        String locale = this.locale;
        int hash4 = (hash3 + (locale != null ? locale.hashCode() : 0)) * 31;
        String advertisingId = this.advertisingId;
        int hash5 = (hash4 + (advertisingId != null ? advertisingId.hashCode() : 0)) * 31;
        String osId = this.osId;
        int hash6 = (hash5 + (osId != null ? osId.hashCode() : 0)) * 31;
        String osVer = this.osVer;
        int hash7 = (hash6 + (osVer != null ? osVer.hashCode() : 0)) * 31;
        String deviceModel = this.deviceModel;
        int hash8 = (hash7 + (deviceModel != null ? deviceModel.hashCode() : 0)) * 31;
        String deviceManufacturer = this.deviceManufacturer;
        int hash9 = (hash8 + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0)) * 31;
        String deviceVersion = this.deviceVersion;
        int hash10 = (hash9 + (deviceVersion != null ? deviceVersion.hashCode() : 0)) * 31;
        String packageName = this.packageName;
        int hash11 = (hash10 + (packageName != null ? packageName.hashCode() : 0)) * 31;
        String networkOperName = this.networkOperName;
        int hash12 = (hash11 + (networkOperName != null ? networkOperName.hashCode() : 0)) * 31;
        String isp = this.isp;
        int hash13 = (hash12 + (isp != null ? isp.hashCode() : 0)) * 31;
        String ispName = this.ispName;
        int hash14 = (hash13 + (ispName != null ? ispName.hashCode() : 0)) * 31;
        String cellId = this.cellId;
        int hash15 = (hash14 + (cellId != null ? cellId.hashCode() : 0)) * 31;
        String locationAreaCode = this.locationAreaCode;
        int hash16 = (hash15 + (locationAreaCode != null ? locationAreaCode.hashCode() : 0)) * 31;
        String networkType = this.networkType;
        int hash17 = (hash16 + (networkType != null ? networkType.hashCode() : 0)) * 31;
        String signalLevel = this.signalLevel;
        int hash18 = (hash17 + (signalLevel != null ? signalLevel.hashCode() : 0)) * 31;
        String deviceType = this.deviceType;
        int hash19 = (hash18 + (deviceType != null ? deviceType.hashCode() : 0)) * 31;
        String sdkVersion = this.sdkVersion;
        int hash20 = (hash19 + (sdkVersion != null ? sdkVersion.hashCode() : 0)) * 31;
        String publisherId = this.publisherId;
        // publisherId is the only field setPublisherId can change, so this last term is the part
        // of the hash that can shift after construction.
        if (publisherId != null) {
            i = publisherId.hashCode();
        }
        // There is no final multiply by 31: the last field's hash is added as is, which is why the
        // example above gives 67 and not 67·31.
        return hash20 + i;
    }

    /**
     * Replaces the only non-final field. The value is first handed, together with a fixed string,
     * to the dispatcher under id 755; the call's result is ignored, and if that call throws, the
     * field keeps its old value because the assignment comes after it.
     */
    public final void setPublisherId(@NotNull String publisherId) {
        ReflectionDispatcher.obfuscate(755, null, new Object[]{publisherId, StringDecryptor.decryptString("f4260762ab96f0453374ff9a9390d007")});
        this.publisherId = publisherId;
    }

    /**
     * Builds the text by joining 22 fixed strings with the 21 field values in constructor order,
     * one fixed string before each field and one after publisherId. Each fixed string is resolved
     * through StringDecryptor.decryptString again on every call. A null field would appear as the
     * text null, since string concatenation converts it rather than throwing.
     */
    @Override
    public String toString() {
        return StringDecryptor.decryptString("bbed49840de615971eb97d3c322f657dc4ba934f9dd92006cd5bf09732534491") + this.latitude + StringDecryptor.decryptString("0a0f049e9e5a71ec0f7a86163f37709d") + this.longitude + StringDecryptor.decryptString("6aa76cc8055f2810069e8e753de0a561") + this.userAgent + StringDecryptor.decryptString("de0fcd4c63447d264fbef46b20958715") + this.locale + StringDecryptor.decryptString("7a1c6d1c2b085b60d768b78f04a4516b367a4f601ff4e0c974c0a44944c5b188") + this.advertisingId + StringDecryptor.decryptString("42c9cbd7e9d02d884f4ea132a297213b") + this.osId + StringDecryptor.decryptString("0564a915d1c2cd48f07f87f375c632a3") + this.osVer + StringDecryptor.decryptString("c7e5e4b736533004ec007b9b79d692c4") + this.deviceModel + StringDecryptor.decryptString("898d05802eb1ffda66599a71407284759ddd6194f722bc6a716de74781da0d41") + this.deviceManufacturer + StringDecryptor.decryptString("10d2222141c296930d1e03f9408b5e2c367a4f601ff4e0c974c0a44944c5b188") + this.deviceVersion + StringDecryptor.decryptString("f17f8252c822f0770e58764e9170f463") + this.packageName + StringDecryptor.decryptString("4c8fbc52e96128b68da17de8c0e8b23227ddf5141ff6d75143a5e19d3a5922a6") + this.networkOperName + StringDecryptor.decryptString("153c783c856bf6cfb31ee3d13ec8868a") + this.isp + StringDecryptor.decryptString("d0f62f398363d35ceb0fe119cb34e842") + this.ispName + StringDecryptor.decryptString("a49269507aec83a8d0594d1ce6d4cc33") + this.cellId + StringDecryptor.decryptString("34577a6ef3e3cc40855b3ee6b77d9439ac5620d74f9098490ba3ba0f8ba3c2e5") + this.locationAreaCode + StringDecryptor.decryptString("4cfa99af437608228825d2b5fd307b82") + this.networkType + StringDecryptor.decryptString("3fd5c9a1ad7728f2749c251f1ef314b2") + this.signalLevel + StringDecryptor.decryptString("e4d428807b1fe94bb79a124ca3574bd4") + this.deviceType + StringDecryptor.decryptString("1071d0b93209eb6542c178f992410260") + this.sdkVersion + StringDecryptor.decryptString("25c9eb420beaf6e16c7b5400dcf064bd") + this.publisherId + StringDecryptor.decryptString("941b5f2fb7c7094de6e32d5c4e3fad39");
    }
}
