package sdk.measurement.library.embedded.core.bridge;

/**
 * Which progress event a WebBridge sent last.
 */
enum BridgeState {
    IDLE,
    EVENT_FIRED,
    THRESHOLD_REACHED
}
