/*
 * DeviceEvent whose only state is one final int value.
 */
package app.ui;

public final class SpeakerEvent extends DeviceEvent{
    public final int value;
    public SpeakerEvent(int value){
        this.value=value;
    }
}
