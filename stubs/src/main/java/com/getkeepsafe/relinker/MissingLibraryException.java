package com.getkeepsafe.relinker;

/** Stand-in for ReLinker's error for a library the APK does not hold (the stand-in loader never throws it). */
public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library) {
        super("Could not find " + library);
    }
}
