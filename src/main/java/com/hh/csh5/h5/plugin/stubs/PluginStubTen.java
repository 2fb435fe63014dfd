package com.hh.csh5.h5.plugin.stubs;

/**
 * Plugin Stub Ten
 */
public class PluginStubTen {
}
