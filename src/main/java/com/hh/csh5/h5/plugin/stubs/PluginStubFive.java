package com.hh.csh5.h5.plugin.stubs;

/**
 * Plugin Stub Five
 */
public class PluginStubFive {
}
