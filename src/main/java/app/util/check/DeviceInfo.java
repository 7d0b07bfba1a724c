/*
 * Supplies device and platform descriptions as strings and as one JSON object. Every method is
 * static and keeps no state. Each one reads android.os.Build, a string from
 * StringDecryptor.decryptString, or values passed between ReflectionDispatcher indexes.
 */
package app.util.check;

import android.os.Build;

import org.json.JSONObject;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

/**
 * 设备信息
 */
public final class DeviceInfo {

    ///////////////////////////////////////////////////////////////////////////
    // API
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    public static String getDeviceModel() {
        // Manufacturer comes first, then the separator string, then the model, so a change to
        // either Build field changes the result.
        return Build.MANUFACTURER + StringDecryptor.decryptString("9255393f8fbc936e0dbc88ba8707b1d2") + Build.MODEL;
    }

    /**
     * 获取系统平台名称
     *
     * @return 平台名称
     */
    public static String getPlatformName() {
        return StringDecryptor.decryptString("e3fb38cab353557d09bddfd1b28351f8");
    }

    /**
     * 构造一个包含设备相关信息的 JSON 对象
     *
     * @return 设备相关信息JSON
     */
    public static JSONObject buildDeviceJson() {
        JSONObject result = new JSONObject();
        // Each of these three lines passes three things to one dispatcher index: the result
        // object, a key, and a String taken from the index one below it. Java evaluates arguments
        // first, so the inner value is fetched before the outer call runs. All three calls receive
        // the same instance, and that instance is then returned.
        ReflectionDispatcher.obfuscate(263, null, new Object[]{result, StringDecryptor.decryptString("d72012496c9b83be2862569276849b85"), (String) ReflectionDispatcher.obfuscate(262, null, null)});
        ReflectionDispatcher.obfuscate(265, null, new Object[]{result, StringDecryptor.decryptString("898ccaf307a5d99b5ed08423cedc21ce"), (String) ReflectionDispatcher.obfuscate(264, null, null)});
        ReflectionDispatcher.obfuscate(267, null, new Object[]{result, StringDecryptor.decryptString("0c977daa71454e84f47237bad9c40beb"), (String) ReflectionDispatcher.obfuscate(266, null, null)});
        return result;
    }

    /**
     * API 版本号
     *
     * @return 版本号
     */
    public static String getSdkVersion() {
        // SDK_INT as decimal text; for example, level 28 yields "28".
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
