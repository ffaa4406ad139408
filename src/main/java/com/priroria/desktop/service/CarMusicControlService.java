// The app's notification listener: once the user grants it notification access, MediaControlManager may read the
// music apps' media sessions (MediaSessionManager.getActiveSessions names this component).
package com.priroria.desktop.service;

import android.service.notification.NotificationListenerService;

public class CarMusicControlService extends NotificationListenerService {
}
