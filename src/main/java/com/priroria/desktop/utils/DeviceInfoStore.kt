package com.priroria.desktop.utils

/** Device-info holder that ServiceFactory kind 13 creates; nothing reads members of it yet. */
class DeviceInfoStore
