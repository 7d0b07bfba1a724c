package app.animation.view.controller;

import org.json.JSONObject;

import app.adsession.AdSession;
import app.adsession.ViewAnimator;
import app.sdk.library.internal.core.util.FloatSupplier;
import sdk.measurement.library.embedded.core.bridge.WebBridge;

import p4d236d9a.p048ee766.p256a8be4;
import p4d236d9a.p41f1c2a4.p71031540;

/**
 * Wraps one AdSession and forwards each call as an event on that session's WebBridge.
 */
public final class AnimationController {

    private final AdSession animator;
    private AdSession lastAnimator;
    private AdSession pendingAnimator;
    private AdSession savedAnimator;

    private AnimationController(AdSession animator) {
        this.animator = animator;
    }

    public static AnimationController create(ViewAnimator animator) {
        // The cast throws ClassCastException for any ViewAnimator that is not an AdSession, but a
        // null animator passes it.
        AdSession adSession = (AdSession) animator;
        p71031540.obfuscate(135, null, new Object[]{animator, p256a8be4.decryptString("8250868a786eb1613dd1689124b94a4657cf22ea1e65587ee725b7af62a3f8bd")});
        p71031540.obfuscate(136, null, new Object[]{adSession});
        p71031540.obfuscate(137, null, new Object[]{adSession});
        p71031540.obfuscate(138, null, new Object[]{adSession});
        p71031540.obfuscate(139, null, new Object[]{adSession});
        // The controller is built first so the next statement can register it as the parent of the
        // session's WebBridge.
        AnimationController controller = new AnimationController(adSession);
        ((WebBridge) p71031540.obfuscate(140, adSession , null)).setParentBridge(controller);
        return controller;
    }

    /**
     * Accepts 0 through 1 inclusive; NaN also passes, since both comparisons are false.
     */
    private void requireUnitRange(float value) {
        if (value < 0 || value > 1) {
            throw new IllegalArgumentException(p256a8be4.decryptString("95cea18b84356ecbdb81482418513354508468138a7f7502dd3517bc0c6d2a58"));
        }
    }

    /**
     * Rejects zero and negatives, with no upper bound; NaN passes.
     */
    private void requirePositive(float value) {
        if (value <= 0) {
            throw new IllegalArgumentException(p256a8be4.decryptString("b2eec1df684d801d628bbe4d6e1c9578e161d3ae5f86d3aba09c393f5902bc66"));
        }
    }

    /**
     * Takes no arguments and does no checks: one call on animator, then an event with no data.
     */
    public void cancel() {
        p71031540.obfuscate(141, null, new Object[]{animator});
        ((WebBridge) p71031540.obfuscate(142, animator , null)).fireEvent(p256a8be4.decryptString("5ddb7d0cf0c1f5488a097316fb661e56"));
    }

    public void setAlpha(float alpha) {
        // Validation comes first, so an out-of-range alpha throws before any call or event.
        requireUnitRange(alpha);
        p71031540.obfuscate(143, null, new Object[]{animator});
        JSONObject data = new JSONObject();
        p71031540.obfuscate(144, null, new Object[]{data, p256a8be4.decryptString("897dcaff98356c4fdae7119a3d413265e92f7857e924d888690ed4aaadbd1308"), alpha});
        // The ratio is read from a supplier on every call, not stored, and sent along with alpha.
        float ratio = (Float) p71031540.obfuscate(146, (FloatSupplier) p71031540.obfuscate(145, null, null), null);
        p71031540.obfuscate(147, null, new Object[]{data, p256a8be4.decryptString("698f37b7c23c66c5308ee76011cb1236"), ratio});
        ((WebBridge) p71031540.obfuscate(148, animator, null)).fireDataEvent(p256a8be4.decryptString("fbae8df77989254c793855edb43d159d"), data);
    }

    /**
     * The two arguments have different rules: setScale(2, 0.5) passes, while setScale(0.5, 2)
     * throws. scaleY is stored under the same key that setAlpha uses for alpha.
     */
    public void setScale(float scaleX, float scaleY) {
        requirePositive(scaleX);
        requireUnitRange(scaleY);
        p71031540.obfuscate(149, null, new Object[]{animator});
        JSONObject data = new JSONObject();
        p71031540.obfuscate(150, null, new Object[]{data, p256a8be4.decryptString("9f59fb6bdf7abd5eda243b3c743256f1"), scaleX});
        p71031540.obfuscate(151, null, new Object[]{data, p256a8be4.decryptString("897dcaff98356c4fdae7119a3d413265e92f7857e924d888690ed4aaadbd1308"), scaleY});
        float ratio = (Float) p71031540.obfuscate(153, (FloatSupplier) p71031540.obfuscate(152, null, null), null);
        p71031540.obfuscate(154, null, new Object[]{data, p256a8be4.decryptString("698f37b7c23c66c5308ee76011cb1236"), ratio});
        ((WebBridge) p71031540.obfuscate(155, animator, null)).fireDataEvent(p256a8be4.decryptString("0a811a309da40e8176adb4d7b05ca8b4"), data);
    }

    /**
     * Like cancel, this and the other no-argument methods below each make one call on animator,
     * then fire their own data-free event.
     */
    public void fadeIn() {
        p71031540.obfuscate(156, null, new Object[]{animator});
        ((WebBridge) p71031540.obfuscate(157, animator , null)).fireEvent(p256a8be4.decryptString("22c1becb529bc873a47122c8e36fc8a6"));
    }

    public void fadeOut() {
        p71031540.obfuscate(158, null, new Object[]{animator});
        ((WebBridge) p71031540.obfuscate(159, animator, null)).fireEvent(p256a8be4.decryptString("531975b3c2663b22e58b938047c98bf7"));
    }

    public void slideIn() {
        p71031540.obfuscate(160, null, new Object[]{animator});
        ((WebBridge) p71031540.obfuscate(161, animator, null)).fireEvent(p256a8be4.decryptString("9fd0864d3f99d7bb7c145779cd6b6176"));
    }

    public void slideOut() {
        p71031540.obfuscate(162, null, new Object[]{animator});
        ((WebBridge) p71031540.obfuscate(163, animator, null)).fireEvent(p256a8be4.decryptString("be5dd0f66f60c4ee13011176264bc10d"));
    }

    public void zoomIn() {
        p71031540.obfuscate(164, null, new Object[]{animator});
        ((WebBridge) p71031540.obfuscate(165, animator, null)).fireEvent(p256a8be4.decryptString("d96906b971eea8ae4077155d24b1b152"));
    }

    public void zoomOut() {
        p71031540.obfuscate(166, null, new Object[]{animator});
        ((WebBridge) p71031540.obfuscate(167, animator, null)).fireEvent(p256a8be4.decryptString("89fd20cf288cf4438923a4ae2bb51b02"));
    }

    public void bounce() {
        p71031540.obfuscate(168, null, new Object[]{animator});
        ((WebBridge) p71031540.obfuscate(169, animator, null)).fireEvent(p256a8be4.decryptString("a6897cd6db98b21047dd2d281a12c183"));
    }

}
