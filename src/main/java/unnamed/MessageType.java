/*
 * Integer message codes exchanged with a PVR service, grouped in ranges: control codes from 0x00,
 * PVR tasks from 0x64, recordings from 0xCA, player recording from 0x12D, settings from 0x191 and
 * two deprecated codes. Jackson writes each constant as its integer, and matchesValue compares a
 * raw code with a constant.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonValue;

@SuppressWarnings("unused")
public enum MessageType
{
    // Control
    MSG_UNKNOWN(0x00),
    MSG_REGISTER_CLIENT(0x01),
    MSG_UNREGISTER_CLIENT(0x02),
    MSG_API_ERROR(0x03),
    MSG_KEEP_ALIVE(0x04),

    // PVR
    MSG_SCHEDULE_PVR(0x64),
    MSG_CANCEL_PVR(0x65),
    MSG_UPDATE_TASK(0x66),
    MSG_GET_TASKS(0x67),
    MSG_START_WATCHING_TASK(0x68),
    MSG_STOP_WATCHING_TASK(0x69),
    MSG_TASK_CHANGED(0x6A),
    MSG_REMOVE_TASK(0x6B),
    MSG_STREAM_URL_REQUEST(0x6C),
    MSG_STREAM_URL_RESPONSE(0x6D),
    MSG_CHANGE_TASK_STATUS(0x6E),
    MSG_GET_TASK_FULL_INFO(0x6F),
    MSG_GET_PROGRAM_DATA_FOR_RECORDING(0x70),

    // Recordings
    MSG_REMOVE_RECORDING(0xCA),
    MSG_SET_PLAYBACK_POSITION(0xCB),
    MSG_SET_RECORDING_DURATION(0xCC),
    MSG_UPDATE_RECORDING_SETTINGS(0xCD),

    // Player recording
    MSG_START_PLAYER_RECORDING(0x12D),
    MSG_STOP_PLAYER_RECORDING(0x12E),
    MSG_PLAYER_RECORDING_STATUS_CHANGED(0x12F),

    // Settings
    MSG_GET_SETTINGS(0x191),
    MSG_UPDATE_SETTINGS(0x192),

    // Other
    @Deprecated MSG_REQUEST_SHUT_OFF(0x19A),
    @Deprecated MSG_USER_ACTIVITY(0x1F5);

    /**
     * Codes are unique across the constants, so an integer matches at most one constant.
     */
    private final int value;

    private MessageType(int value)
    {
        this.value = value;
    }

    /**
     * Only compares against one given constant; there is no lookup from an int to a constant, and
     * an unlisted code matches nothing.
     */
    public static boolean matchesValue(int typeValue, MessageType messageType)
    {
        return messageType.value == typeValue;
    }

    @JsonValue
    public int getValue()
    {
        return value;
    }
}
