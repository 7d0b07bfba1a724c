/*
 * Guard methods that return normally when a condition holds and throw otherwise. Bad arguments
 * raise IllegalArgumentException, and an AdSession in the wrong state raises
 * IllegalStateException. Each session check reads a Boolean or a WebBridge from a numbered
 * ReflectionDispatcher index and tests it. submitRequest chains two steps: checkReady must pass
 * before the session is handed on to index 276.
 */
package app.util.check;

import android.text.TextUtils;

import app.adsession.AdSession;
import app.adsession.Mode;
import sdk.measurement.library.embedded.core.bridge.WebBridge;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

/**
 * 断言辅助类
 */
public class Preconditions {

    /**
     * 前置检查
     */
    public static void checkInitialized() {
        // Throws unless index 273 yields true; a null result would fail during unboxing with
        // NullPointerException instead.
        if (!((Boolean) ReflectionDispatcher.obfuscate(273, null, null))) {
            throw new IllegalStateException(StringDecryptor.decryptString("3efd28c6aa91f6b793ce5690f2dc52e03c8090bd052fce98790a097d34af442645bba7ec6c329c8ad41da84ad1927fc9"));
        }
    }

    /**
     * 检查是否为空
     */
    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 检查字符串大小
     */
    public static void checkMaxLength(String string, int maxLength, String message) {
        // A string of exactly maxLength characters passes. A null string fails with
        // NullPointerException, not IllegalArgumentException.
        if (string.length() > maxLength) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 检查是否为空字符串
     */
    public static void checkNotEmpty(String string, String message) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one throws.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 检查模式不是默认值
     */
    public static void checkNotDefaultMode(Mode mode) {
        // A null mode fails inside equals with NullPointerException rather than with the message
        // below.
        if (mode.equals(Mode.DEFAULT)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("881d4340dfec78a5a65f5da7a142a9b64c059a8ef0b5042398816d795cdcb8be"));
        }
    }

    /**
     * 检查 adSession 对象是否待定
     */
    public static void checkNotPending(AdSession adSession) {
        // The polarity is the reverse of checkInitialized: this throws when index 274 reports
        // true.
        if ((Boolean) ReflectionDispatcher.obfuscate(274, adSession, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("a08996dad5d89060ff5cac9212f16640d9c69b25fa2d569d7b2aebeb1ebc5658"));
        }
    }

    /**
     * 检查 adSession 对象是否活动
     */
    private static void checkReady(AdSession adSession) {
        if (!((Boolean) ReflectionDispatcher.obfuscate(281, adSession, null))) {
            throw new IllegalStateException(StringDecryptor.decryptString("79b38ed9fcaf5ec6980e4680dce8b4608fadde53928491157883b8a981b0f123"));
        }
    }

    /**
     * 对象发送请求
     */
    public static void submitRequest(AdSession adSession) {
        // The order matters: if checkReady throws, index 276 is never reached.
        checkReady(adSession);
        ReflectionDispatcher.obfuscate(276, null, new Object[]{adSession});
    }

    public static void checkNoResult(AdSession adSession) {
        // Throws when the bridge from index 277 already has a sibling bridge. A null bridge would
        // throw NullPointerException here.
        if (((WebBridge) ReflectionDispatcher.obfuscate(277, adSession, null)).getSiblingBridge() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("02b5bf48357fa534ec8febf128bf29f4032aa0278665b126c020b3b167f7be73c3f59746d4d18d6b300bdca2e1a03e09"));
        }
    }

    public static void checkSent(AdSession adSession) {
        // Throws when index 279 reports false; checkNotCancelled throws on true from 275, and
        // checkActive throws on false from 280.
        if (!((Boolean) ReflectionDispatcher.obfuscate(279, adSession, null))) {
            throw new IllegalStateException(StringDecryptor.decryptString("d818eeacbc0ee3934b71320becf123f5ff63d374dfb2a24e4a04db9be06ceaa602913904319bc128f2492dd2f5c3ec23e17a266004c713e34922e704a80fdc20"));
        }
    }

    public static void checkNotCancelled(AdSession adSession) {
        if ((Boolean) ReflectionDispatcher.obfuscate(275, adSession, null)) {
            throw new IllegalStateException(StringDecryptor.decryptString("bd91389b53015a28a6d98bffb346dfdbc7b9237b4fcf3f689435a9207d0630ce"));
        }
    }

    public static void checkActive(AdSession adSession) {
        if (!((Boolean) ReflectionDispatcher.obfuscate(280, adSession, null))) {
            throw new IllegalStateException(StringDecryptor.decryptString("cecbde3571272987fb5988efc13541d68963f3d823fb556bddbce1761917da7232b839d96c7b5af5dbdff02b4b7e2235a66f8f9cb210572e711032b730008ab3"));
        }
    }

    /**
     * 检查 adSession 对象的父桥接是否为空
     */
    public static void checkNoError(AdSession adSession) {
        // Same shape as checkNoResult, but it reads the bridge from index 278 and tests its parent
        // bridge instead of its sibling.
        if (((WebBridge) ReflectionDispatcher.obfuscate(278, adSession, null)).getParentBridge() != null) {
            throw new IllegalStateException(StringDecryptor.decryptString("7667694276a90d80d0f27f562c600bdd1eb0219e7c5002f486d744ecd51df4633954c9b0061453705ef21985d1a75b32"));
        }
    }

}
