/*
 * Subclasses VTBApplication only to hold two public, mutable static strings: a channel type and a
 * privacy value.
 */
package com.ixrotra.movie44.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channelType = "official";
    public static String appPrivacy = "privacy";
}
