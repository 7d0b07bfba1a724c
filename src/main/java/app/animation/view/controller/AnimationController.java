/*
 * Wraps an ad session so callers can send named animation events and numeric alpha and scale
 * updates to the session's web bridge. A controller is only built through create, which casts the
 * given animator to AdSession, runs dispatcher calls on it and then registers the new controller
 * as the parent of the session's bridge. Each public method runs a dispatcher call on the held
 * session before firing its event. The two value setters validate their arguments first, so a
 * rejected value sends nothing.
 */
package app.animation.view.controller;

import org.json.JSONObject;

import app.adsession.AdSession;
import app.adsession.ViewAnimator;
import sdk.measurement.library.embedded.core.internal.FloatSupplier;
import sdk.measurement.library.embedded.core.bridge.WebBridge;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

public final class AnimationController {

    /**
     * The session every event goes to; it is fixed at construction, so one controller always talks
     * to the same session.
     */
    private final AdSession animator;
    private AdSession lastAnimator;
    private AdSession pendingAnimator;
    private AdSession savedAnimator;

    private AnimationController(AdSession animator) {
        this.animator = animator;
    }

    /**
     * The cast runs first, so an animator of any other ViewAnimator subclass fails with
     * ClassCastException before any dispatcher call; animators from ViewAnimator.create are
     * AdSession instances and pass.
     */
    public static AnimationController create(ViewAnimator animator) {
        AdSession adSession = (AdSession) animator;
        ReflectionDispatcher.obfuscate(135, null, new Object[]{animator, StringDecryptor.decryptString("8250868a786eb1613dd1689124b94a4657cf22ea1e65587ee725b7af62a3f8bd")});
        ReflectionDispatcher.obfuscate(136, null, new Object[]{adSession});
        ReflectionDispatcher.obfuscate(137, null, new Object[]{adSession});
        ReflectionDispatcher.obfuscate(138, null, new Object[]{adSession});
        ReflectionDispatcher.obfuscate(139, null, new Object[]{adSession});
        // The controller is built before the bridge link, so setParentBridge receives a fully
        // constructed object; once create returns, the session's bridge holds a reference to this
        // controller.
        AnimationController controller = new AnimationController(adSession);
        ((WebBridge) ReflectionDispatcher.obfuscate(140, adSession , null)).setParentBridge(controller);
        return controller;
    }

    /**
     * Accepts the closed range 0 to 1: 0, 0.5 and 1 pass, while -0.1 or 1.2 throw
     * IllegalArgumentException.
     */
    private void requireUnitRange(float value) {
        if (value < 0 || value > 1) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("95cea18b84356ecbdb81482418513354508468138a7f7502dd3517bc0c6d2a58"));
        }
    }

    /**
     * Requires a strictly positive value: 0 and -1 throw, while 0.001 and 3 pass.
     */
    private void requirePositive(float value) {
        if (value <= 0) {
            throw new IllegalArgumentException(StringDecryptor.decryptString("b2eec1df684d801d628bbe4d6e1c9578e161d3ae5f86d3aba09c393f5902bc66"));
        }
    }

    /**
     * Unlike the setters, the plain event methods carry no payload and call fireEvent with only an
     * event name.
     */
    public void cancel() {
        ReflectionDispatcher.obfuscate(141, null, new Object[]{animator});
        ((WebBridge) ReflectionDispatcher.obfuscate(142, animator , null)).fireEvent(StringDecryptor.decryptString("5ddb7d0cf0c1f5488a097316fb661e56"));
    }

    public void setAlpha(float alpha) {
        // Validation runs before the JSON object is built, so an out-of-range alpha fires no event
        // at all.
        requireUnitRange(alpha);
        ReflectionDispatcher.obfuscate(143, null, new Object[]{animator});
        JSONObject data = new JSONObject();
        ReflectionDispatcher.obfuscate(144, null, new Object[]{data, StringDecryptor.decryptString("897dcaff98356c4fdae7119a3d413265e92f7857e924d888690ed4aaadbd1308"), alpha});
        // The ratio comes from a FloatSupplier that one dispatcher call returns and another reads,
        // and it travels in the same data object as alpha.
        float ratio = (Float) ReflectionDispatcher.obfuscate(146, (FloatSupplier) ReflectionDispatcher.obfuscate(145, null, null), null);
        ReflectionDispatcher.obfuscate(147, null, new Object[]{data, StringDecryptor.decryptString("698f37b7c23c66c5308ee76011cb1236"), ratio});
        ((WebBridge) ReflectionDispatcher.obfuscate(148, animator, null)).fireDataEvent(StringDecryptor.decryptString("fbae8df77989254c793855edb43d159d"), data);
    }

    /**
     * The two axes follow different rules: setScale(2, 0.5) passes, while setScale(2, 1.5) or
     * setScale(0, 0.5) throws before any event is sent.
     */
    public void setScale(float scaleX, float scaleY) {
        requirePositive(scaleX);
        requireUnitRange(scaleY);
        ReflectionDispatcher.obfuscate(149, null, new Object[]{animator});
        JSONObject data = new JSONObject();
        ReflectionDispatcher.obfuscate(150, null, new Object[]{data, StringDecryptor.decryptString("9f59fb6bdf7abd5eda243b3c743256f1"), scaleX});
        // scaleY is stored under the same key string that setAlpha uses for alpha.
        ReflectionDispatcher.obfuscate(151, null, new Object[]{data, StringDecryptor.decryptString("897dcaff98356c4fdae7119a3d413265e92f7857e924d888690ed4aaadbd1308"), scaleY});
        // As in setAlpha, the ratio is read fresh on each call rather than cached.
        float ratio = (Float) ReflectionDispatcher.obfuscate(153, (FloatSupplier) ReflectionDispatcher.obfuscate(152, null, null), null);
        ReflectionDispatcher.obfuscate(154, null, new Object[]{data, StringDecryptor.decryptString("698f37b7c23c66c5308ee76011cb1236"), ratio});
        ((WebBridge) ReflectionDispatcher.obfuscate(155, animator, null)).fireDataEvent(StringDecryptor.decryptString("0a811a309da40e8176adb4d7b05ca8b4"), data);
    }

    /**
     * Same two steps as the other event methods: a dispatcher call on the session, then a named
     * event on its bridge.
     */
    public void fadeIn() {
        ReflectionDispatcher.obfuscate(156, null, new Object[]{animator});
        ((WebBridge) ReflectionDispatcher.obfuscate(157, animator , null)).fireEvent(StringDecryptor.decryptString("22c1becb529bc873a47122c8e36fc8a6"));
    }

    public void fadeOut() {
        ReflectionDispatcher.obfuscate(158, null, new Object[]{animator});
        ((WebBridge) ReflectionDispatcher.obfuscate(159, animator, null)).fireEvent(StringDecryptor.decryptString("531975b3c2663b22e58b938047c98bf7"));
    }

    public void slideIn() {
        ReflectionDispatcher.obfuscate(160, null, new Object[]{animator});
        ((WebBridge) ReflectionDispatcher.obfuscate(161, animator, null)).fireEvent(StringDecryptor.decryptString("9fd0864d3f99d7bb7c145779cd6b6176"));
    }

    public void slideOut() {
        ReflectionDispatcher.obfuscate(162, null, new Object[]{animator});
        ((WebBridge) ReflectionDispatcher.obfuscate(163, animator, null)).fireEvent(StringDecryptor.decryptString("be5dd0f66f60c4ee13011176264bc10d"));
    }

    public void zoomIn() {
        ReflectionDispatcher.obfuscate(164, null, new Object[]{animator});
        ((WebBridge) ReflectionDispatcher.obfuscate(165, animator, null)).fireEvent(StringDecryptor.decryptString("d96906b971eea8ae4077155d24b1b152"));
    }

    public void zoomOut() {
        ReflectionDispatcher.obfuscate(166, null, new Object[]{animator});
        ((WebBridge) ReflectionDispatcher.obfuscate(167, animator, null)).fireEvent(StringDecryptor.decryptString("89fd20cf288cf4438923a4ae2bb51b02"));
    }

    /**
     * Like the fade, slide and zoom methods, bounce sends a fixed event name with no data.
     */
    public void bounce() {
        ReflectionDispatcher.obfuscate(168, null, new Object[]{animator});
        ((WebBridge) ReflectionDispatcher.obfuscate(169, animator, null)).fireEvent(StringDecryptor.decryptString("a6897cd6db98b21047dd2d281a12c183"));
    }

}
