/*
 * Captures the generic type ArrayList<RecordingTaskData> at runtime, so Jackson can read a JSON
 * array into that list.
 */
package com.quatetia.core.pvr;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

import unnamed.RecordingTaskData;

class PvrManagerImpl$InfoMsgHandler$1 extends TypeReference<ArrayList<RecordingTaskData>> {
            public PvrManagerImpl$InfoMsgHandler$1() {
            }
        }
