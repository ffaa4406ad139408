// The desktop's wallpaper controller under the name the main screen gives it (DesktopActivity.videoController).
package com.priroria.desktop.utils

typealias VideoController = VideoPlaybackController
