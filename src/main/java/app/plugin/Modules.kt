package app.plugin

/** The host app's module. */
class HostModule

/** The plug-in module. */
class PluginModule
