package com.quatetia.common;

/**
 * The app's PVR manager, as the screens and workers hold it (injected as {@code pvrManager}).
 * {@link PvrManagerImpl} is the one implementation; the callers cast to it for its members.
 */
public interface PvrManager {
}
