package network;

/**
 * The device's connection when an ad event is logged.
 */
public enum ConnectionType {
    DISCONNECTED,
    CONNECTED_WIFI,
    CONNECTED_CELLULAR,
    CONNECTED
}
