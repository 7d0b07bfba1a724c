package ads.request;

/**
 * One entry of ValidationSettings' validation list.
 */
public final class ServerConfig {
}
