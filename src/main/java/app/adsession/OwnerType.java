package app.adsession;

/**
 * Who owns a session: the app around a WebView, or scripts loaded from a list of resources.
 */
public enum OwnerType {
    NATIVE,
    JAVASCRIPT
}
