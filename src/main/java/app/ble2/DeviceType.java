/*
 * Kinds of Bluetooth device; rangefinder broadcasts attach one as an extra.
 */
package app.ble2;

public enum DeviceType {
    R1_RANGEFINDER, TITAN_RANGEFINDER,
    ACE_SPEAKER,
    DUO_SPEAKER,
    REMOTE,

    ;
}
