package com.softbox.iptv;

/**
 * The app's data binding property ids (what the data binding compiler generates as BR): ids of the bindable
 * properties, in name order, 0 meaning every property. The values are the ones the bindings' setVariable and
 * onFieldChange compare against (category 22, channel 27, program 131, ...); the others take the free place
 * their name has in that order.
 */
public class BR {
    public static final int _all = 0;
    public static final int category = 22;
    public static final int channel = 27;
    public static final int favorite = 65;
    public static final int friday = 68;
    public static final int monday = 107;
    public static final int multiDays = 109;
    public static final int oneTime = 115;
    public static final int program = 131;
    public static final int saturday = 141;
    public static final int state = 168;
    public static final int storageSettings = 170;
    public static final int sunday = 171;
    public static final int thursday = 172;
    public static final int tuesday = 189;
    public static final int wednesday = 196;
}
