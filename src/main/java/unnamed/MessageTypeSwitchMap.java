/*
 * Built once at class initialization: a switch looks up
 * $SwitchMap$unnamed$ServiceMessage[type.ordinal()] and branches on the stored number, so the case
 * labels do not depend on MessageType's declaration order and stay correct if its constants are
 * reordered.
 */
package unnamed;

/**
 * Maps each MessageType ordinal to a fixed case number from 1 to 26 for switch statements.
 * These numbers must match the case labels of any switch that reads this table.
 */
public abstract class MessageTypeSwitchMap {
    /**
     * Sized by MessageType.values().length so every ordinal has a slot; a slot never assigned
     * keeps Java's default 0, which matches no case from 1 to 26 and so goes to the switch's
     * default branch, if any.
     */
    public static final int[] $SwitchMap$unnamed$ServiceMessage = new int[MessageType.values().length];

    static {
        // Each store has its own try so that a constant absent from MessageType at run time, which
        // throws NoSuchFieldError, skips only its own entry, leaving 0 there while the other
        // entries still fill.
        try {
            // For example, if MSG_REGISTER_CLIENT has ordinal 0, slot 0 holds 1, and a switch on
            // that message enters case 1.
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_REGISTER_CLIENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_UNREGISTER_CLIENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_API_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_TASK_CHANGED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_GET_TASKS.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_STREAM_URL_REQUEST.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_STREAM_URL_RESPONSE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Numbers must stay distinct; two messages sharing one would be routed to the same
            // case.
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_START_PLAYER_RECORDING.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_STOP_PLAYER_RECORDING.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_REMOVE_RECORDING.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_GET_PROGRAM_DATA_FOR_RECORDING.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_SCHEDULE_PVR.ordinal()] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_CANCEL_PVR.ordinal()] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_REMOVE_TASK.ordinal()] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_GET_SETTINGS.ordinal()] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_UPDATE_SETTINGS.ordinal()] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Changing a number here without changing the matching case label sends that message
            // to another case's code.
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_UPDATE_TASK.ordinal()] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_GET_TASK_FULL_INFO.ordinal()] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_CHANGE_TASK_STATUS.ordinal()] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_START_WATCHING_TASK.ordinal()] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_STOP_WATCHING_TASK.ordinal()] = 21;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_PLAYER_RECORDING_STATUS_CHANGED.ordinal()] = 22;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_SET_PLAYBACK_POSITION.ordinal()] = 23;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_SET_RECORDING_DURATION.ordinal()] = 24;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_UPDATE_RECORDING_SETTINGS.ordinal()] = 25;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // 26 is the highest number used; a new MessageType constant needs its own block with
            // the next number, or its slot stays 0.
            $SwitchMap$unnamed$ServiceMessage[MessageType.MSG_KEEP_ALIVE.ordinal()] = 26;
        } catch (NoSuchFieldError unused) {
        }
    }
}
