package app.adsession;

import java.net.URL;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionDispatcher;

/**
 * An immutable object that holds a name, a url and a path.
 */
public final class NamedResource {
  /**
   * Only name, url and path are set, and only once, through the constructor; create is the single
   * way to build an instance.
   */
  private final String name;
  private final URL url;
  private final String path;
  private String mimeType;
  private String cacheKey;
  private String displayName;
  private String altName;
  private URL altUrl;
  private String altPath;

  private NamedResource(String name, URL url,
      String path) {
    this.name = name;
    this.url = url;
    this.path = path;
  }

  /**
   * Returns a new {@code NamedResource} with the given {@code name}, {@code url}, and {@code path}.
   */
  public static NamedResource create(String name, URL url, String path) {
    ReflectionDispatcher.obfuscate(183, null, new Object[]{name, StringDecryptor.decryptString("6f8ab0a1ccd279fb0d034a2746d4d8285595379864665c6c323d49a5eac177a3")});
    ReflectionDispatcher.obfuscate(184, null, new Object[]{url, StringDecryptor.decryptString("1ac6f65f44b754fff99fe846890f1f105a680f8c82c358fd40f8aa54c7001f12")});
    ReflectionDispatcher.obfuscate(185, null, new Object[]{path, StringDecryptor.decryptString("212ab7b8a69cc34582767829a9ea1cd2acabce737ee229209d5e7db322b8bea59fdbc6957ebd2d4c37074b91f5c1f5af")});
    return new NamedResource(name, url, path);
  }

  /**
   * Returns the name.
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the url.
   */
  public URL getUrl() {
    return url;
  }

  /**
   * Returns the path.
   */
  public String getPath() {
    return path;
  }
}
