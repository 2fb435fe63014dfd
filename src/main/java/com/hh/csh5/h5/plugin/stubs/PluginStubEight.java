package com.hh.csh5.h5.plugin.stubs;

/**
 * Plugin Stub Eight
 */
public class PluginStubEight {
}
