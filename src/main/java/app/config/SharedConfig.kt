package app.config

// Settings that the helpers share; CommonUtils keeps the one in use.
class SharedConfig
