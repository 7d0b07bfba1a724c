/*
 * Maps an integer id to one fixed call on the library's classes and runs it. One switch sends each
 * id, or a group of ids sharing a case, to a static check, a getter or action on target, a
 * singleton accessor, a JSON helper or an equality test. target is the receiver for instance
 * calls, and args holds the positional parameters, cast to the types each call expects. Primitive
 * results come back boxed. Two classes named EventDispatcher are reached: the session registry
 * through its import, and the WebView publisher through its full name.
 */
package runtime.reflect;

import android.content.Context;
import android.webkit.WebView;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import ads.request.ValidationResponse;
import app.adsession.AdSession;
import app.adsession.Mode;
import app.adsession.NamedResource;
import app.adsession.PartnerInfo;
import app.adsession.SessionContext;
import app.adsession.Transition;
import app.util.check.DeviceInfo;
import app.util.check.ErrorLogger;
import app.util.check.Preconditions;
import app.util.check.ScreenJson;
import sdk.measurement.core.library.internal.dispatch.EventDispatcher;
import sdk.measurement.core.library.internal.volume.VolumeCalculator;
import sdk.measurement.library.embedded.core.AdMeasurement;
import sdk.measurement.library.embedded.core.internal.AppContextProvider;
import sdk.measurement.library.embedded.core.internal.FloatSupplier;
import sdk.measurement.library.embedded.core.internal.ScriptLoader;

/**
 * Makes the call that each id stands for, on the target with the arguments given. A call with
 * no result returns null.
 */
public final class ReflectionDispatcher {

    /**
     * Several ids share one case, so 126 and 844 both run checkNotNull(args[0], args[1]) and
     * return null. An unlisted id falls to default and throws IllegalArgumentException naming it.
     * Cases that call static methods never read target. A wrong argument type throws
     * ClassCastException, and an args array that is too short throws
     * ArrayIndexOutOfBoundsException.
     */
    public static Object obfuscate(int id, Object target, Object[] args) {
        switch (id) {
            case 125:
                // Both Integers unbox to int, so a null element throws NullPointerException. The
                // float result is returned boxed as Float.
                return ((VolumeCalculator) target).toVolume((Integer) args[0], (Integer) args[1]);
            case 126: case 135: case 171: case 172: case 173: case 178: case 179: case 184: case 199:
            case 210: case 253: case 755: case 766: case 768: case 769: case 828: case 829: case 830:
            case 831: case 832: case 833: case 834: case 842: case 844:
                Preconditions.checkNotNull(args[0], (String) args[1]);
                return null;
            case 180:
                Preconditions.checkMaxLength((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 181: case 182: case 183: case 185: case 211:
                Preconditions.checkNotEmpty((String) args[0], (String) args[1]);
                return null;
            case 170:
                Preconditions.checkInitialized();
                return null;
            case 174:
                Preconditions.checkNotDefaultMode((Mode) args[0]);
                return null;
            case 127: case 131:
                Preconditions.checkSent((AdSession) args[0]);
                return null;
            case 128:
                Preconditions.checkNoResult((AdSession) args[0]);
                return null;
            case 130: case 139: case 276:
                Preconditions.checkNotCancelled((AdSession) args[0]);
                return null;
            case 136:
                Preconditions.submitRequest((AdSession) args[0]);
                return null;
            case 137:
                Preconditions.checkNotPending((AdSession) args[0]);
                return null;
            case 138:
                Preconditions.checkNoError((AdSession) args[0]);
                return null;
            case 141: case 143: case 149: case 156: case 158: case 160: case 162: case 164: case 166: case 168:
                Preconditions.checkActive((AdSession) args[0]);
                return null;
            case 273:
                // Static call, so target is not read; the boolean result comes back as a Boolean.
                return AdMeasurement.isActive();
            case 132: case 274:
                return ((AdSession) target).isStarted();
            case 275:
                return ((AdSession) target).isStopped();
            case 279:
                return ((AdSession) target).isAdEnabled();
            case 134: case 280:
                return ((AdSession) target).isActive();
            case 281:
                return ((AdSession) target).isMediaEnabled();
            case 129: case 140: case 142: case 148: case 155: case 157: case 159: case 161: case 163:
            case 165: case 167: case 169: case 201: case 203: case 206: case 207: case 277: case 278:
                // Eighteen ids share this getter, and each returns the session's current events
                // object; AdSessionTest shows it becomes null after stop.
                return ((AdSession) target).getEvents();
            case 133:
                ((AdSession) target).start();
                return null;
            case 194: case 200:
                return ((AdSession) target).getAdView();
            case 202:
                ((AdSession) target).clearObstructions();
                return null;
            case 288:
                return ((AdSession) target).getSessionId();
            case 144: case 147: case 150: case 151: case 154: case 175: case 176: case 177: case 263:
            case 265: case 267: case 289: case 291: case 293: case 294: case 297: case 300: case 301:
            case 302: case 305: case 306: case 309: case 313:
                // Writes args[2] under the key args[1] into the JSONObject in args[0]. args[2] is
                // passed as a plain Object, so any JSON value fits.
                ScreenJson.putValue((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 145: case 152: case 197: case 212:
                // Returns the singleton, which later ids such as 146 and 213 receive as their
                // target.
                return FloatSupplier.getInstance();
            case 146: case 153: case 198:
                return ((FloatSupplier) target).getVolume();
            case 213:
                ((FloatSupplier) target).init((Context) args[0]);
                return null;
            case 186: case 290:
                return ((SessionContext) target).getOwner();
            case 187:
                return ((SessionContext) target).getWebView();
            case 188: case 310:
                return ((SessionContext) target).getResources();
            case 189:
                return ((SessionContext) target).getCustomData();
            case 295: case 298:
                return ((SessionContext) target).getPartner();
            case 307: case 308:
                return ((SessionContext) target).getCustomId();
            case 296:
                return ((PartnerInfo) target).getName();
            case 299:
                return ((PartnerInfo) target).getVersion();
            case 311:
                return ((NamedResource) target).getName();
            case 312:
                // getUrl() is dereferenced, so a resource without a URL throws
                // NullPointerException; its toString form is returned.
                return ((NamedResource) target).getUrl().toString();
            case 190: case 192: case 195: case 204:
                // This is the session registry, which ids 191, 193, 196 and 205 then act on
                // through target.
                return EventDispatcher.getInstance();
            case 191:
                ((EventDispatcher) target).add((AdSession) args[0]);
                return null;
            case 193:
                return ((EventDispatcher) target).getSessions();
            case 196:
                ((EventDispatcher) target).setActive((AdSession) args[0]);
                return null;
            case 205:
                ((EventDispatcher) target).remove((AdSession) args[0]);
                return null;
            case 208:
                return ((Transition) target).isFromNone();
            case 209:
                return ((Transition) target).isToNone();
            case 286:
                return ((Transition) target).toJson();
            case 214:
                return ScriptLoader.getInstance();
            case 215:
                ((ScriptLoader) target).init((Context) args[0]);
                return null;
            case 216:
                ScreenJson.initDensity((Context) args[0]);
                return null;
            case 217: case 303:
                return AppContextProvider.getInstance();
            case 218:
                ((AppContextProvider) target).setContext((Context) args[0]);
                return null;
            case 304:
                return ((AppContextProvider) target).getContext();
            case 262:
                return DeviceInfo.getDeviceModel();
            case 264:
                return DeviceInfo.getSdkVersion();
            case 266:
                return DeviceInfo.getPlatformName();
            case 292:
                return DeviceInfo.buildDeviceJson();
            case 268: case 269: case 270: case 271:
                ErrorLogger.logError((String) args[0], (Exception) args[1]);
                return null;
            case 272:
                return ScreenJson.isSameLayout((JSONObject) args[0], (JSONObject) args[1]);
            case 283: case 285: case 314: case 316: case 318: case 320: case 322: case 324: case 326: case 328:
                // Fully qualified because the registry with the same simple name is imported. This
                // publisher is the target that ids 284 to 329 cast through publisher(target).
                return sdk.measurement.library.embedded.core.internal.EventDispatcher.getInstance();
            case 284:
                publisher(target).publishVolume((WebView) args[0], (Float) args[1]);
                return null;
            case 287:
                publisher(target).publishConfiguration((WebView) args[0], (JSONObject) args[1]);
                return null;
            case 315:
                publisher(target).publishStartSession((WebView) args[0], (String) args[1], (JSONObject) args[2],
                        (JSONObject) args[3]);
                return null;
            case 317: case 321:
                // Both ids reach publishEvent, where a null args[2] sends the name alone.
                publisher(target).publishEvent((WebView) args[0], (String) args[1], (JSONObject) args[2]);
                return null;
            case 319: case 325:
                publisher(target).publishState((WebView) args[0], (String) args[1]);
                return null;
            case 323:
                publisher(target).publishAppState((WebView) args[0], (String) args[1]);
                return null;
            case 327:
                publisher(target).publishFinish((WebView) args[0]);
                return null;
            case 329:
                publisher(target).publishImpression((WebView) args[0]);
                return null;
            case 330:
                // Nanoseconds from an arbitrary origin, widened to double and boxed; only
                // differences between two such values are meaningful.
                return (double) System.nanoTime();
            case 734: case 735: case 736: case 737: case 738: case 739: case 740: case 741: case 742:
            case 743: case 744: case 745: case 746: case 747: case 748: case 749: case 750: case 751:
            case 752: case 753: case 754: case 767: case 770: case 771: case 835: case 836: case 837:
            case 838: case 839: case 840: case 841: case 845:
                // Null-tolerant equality: two nulls give true, and otherwise
                // args[0].equals(args[1]) decides.
                return Objects.equals(args[0], args[1]);
            case 843:
                // The List cast is raw, so element types are not checked here.
                return ((ValidationResponse) target).copy((List) args[0]);
            default:
                throw new IllegalArgumentException("No call for id " + id);
        }
    }

    /**
     * Shared cast for the publisher cases; a target of any other type throws ClassCastException at
     * this point.
     */
    private static sdk.measurement.library.embedded.core.internal.EventDispatcher publisher(Object target) {
        return (sdk.measurement.library.embedded.core.internal.EventDispatcher) target;
    }
}
