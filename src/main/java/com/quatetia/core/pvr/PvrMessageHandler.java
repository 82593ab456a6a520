/*
 * Sends each Android Message arriving on the given Looper to one callback on a PvrManagerImpl.
 * Each what code becomes a MessageType, and the ordinal of that type selects a branch. Most
 * branches pass the message and a target class to RpcData.consumeFromMessage, with a
 * RecordingEventHandler or lambda that calls the listener. The schedule-list branch decodes its
 * JSON inline. Callbacks run on the Looper's thread.
 */
package com.quatetia.core.pvr;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;
import java.util.function.Consumer;

import unnamed.JsonCodec;
import unnamed.Log2;
import unnamed.MessageType;
import unnamed.MessageTypeMatcher;
import com.quatetia.common.PvrManagerImpl;
import unnamed.PvrTask;
import unnamed.RecordingEventHandler;
import unnamed.RecordingTaskData;
import unnamed.RequestStartPlayerRecording;
import unnamed.RequestStopPlayerRecording;
import unnamed.RecordingStatusRequest;
import unnamed.RequestScheduleList;
import unnamed.RpcData;
import unnamed.StreamUrlRequest;
import unnamed.VersionInfo;
import unnamed.PvrStatusMessage;

public final class PvrMessageHandler extends Handler {
    public final PvrManagerImpl listener;

    public PvrMessageHandler(PvrManagerImpl listener, Looper looper) {
        super(looper);
        this.listener = listener;
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        // Takes the first MessageType accepted by MessageTypeMatcher for this what code; a code
        // with no match becomes MSG_UNKNOWN.
        Optional<MessageType> me = Arrays.stream(MessageType.values()).filter(new MessageTypeMatcher(what, 2)).findFirst();
        MessageType type = me.orElse(MessageType.MSG_UNKNOWN);
        msg.getData();
        // cases are MessageType ordinals
        switch (type.ordinal()) {
            // The case labels are ordinals, so reordering MessageType constants changes routing;
            // any ordinal not listed leaves the switch with no effect.
            case 1:
                RpcData.consumeFromMessage(msg, VersionInfo.class, info -> listener.onVersionUpdated(info));
                return;
            case 3:
                RpcData.consumeFromMessage(msg, PvrStatusMessage.class, new RecordingEventHandler(listener, 0));
                return;
            case 11:
                PvrTask message = (PvrTask) msg.obj;
                return;
            case 8: {
                // A new TypeReference instance is made per message; it carries the
                // ArrayList<RecordingTaskData> element type that readValue needs.
                PvrManagerImpl$InfoMsgHandler$1 typeRef = new PvrManagerImpl$InfoMsgHandler$1();
                Consumer<ArrayList<RecordingTaskData>> onScheduleList = listener::onScheduleList;
                BaseBundle bundle = msg.getData();
                // A message with no data bundle throws NullPointerException here, unlike the
                // missing-string case below, which only logs.
                if (bundle == null) {
                    throw new NullPointerException("bundle is marked non-null but is null");
                }
                JsonCodec codec = RpcData.MAPPER;
                String json = bundle.getString("data");
                ArrayList<RecordingTaskData> schedules;
                try {
                    // A missing "data" string and malformed JSON both end with schedules null;
                    // each is logged, and neither one throws.
                    if (json != null) {
                        schedules = codec.objectMapper.readValue(json, typeRef);
                    } else {
                        Log2.LOGGER.log("Value of type ref %s is null", new Object[]{typeRef});
                        schedules = null;
                    }
                } catch (JsonProcessingException e) {
                    Log2.LOGGER.error(e, "message: %s", new Object[]{e.getMessage()});
                    schedules = null;
                }
                // onScheduleList runs only for a decoded list, which may be empty; a null result
                // calls nothing.
                Optional.ofNullable(schedules).ifPresent(onScheduleList);
                return;
            }
            case 13:
                RpcData.consumeFromMessage(msg, StreamUrlRequest.class, new RecordingEventHandler(listener, 2));
                return;
            case 22:
                RpcData.consumeFromMessage(msg, RequestStartPlayerRecording.class, new RecordingEventHandler(listener, 3));
                return;
            case 23:
                RpcData.consumeFromMessage(msg, RecordingStatusRequest.class, new RecordingEventHandler(listener, 4));
                return;
            case 18:
                RpcData.consumeFromMessage(msg, RequestStopPlayerRecording.class, new RecordingEventHandler(listener, 5));
                return;
            case 25:
                // This branch passes the raw message and its resolved type straight to the
                // listener, with no decoding.
                listener.onResponse(type, msg);
                return;
            case 17:
                RpcData.consumeFromMessage(msg, RequestScheduleList.class, new RecordingEventHandler(listener, 6));
                return;
        }
    }
}
