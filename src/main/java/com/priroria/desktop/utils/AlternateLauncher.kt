// What a nav item runs when its click action is the alternate one (DialogClickListener's nav branch): go to the
// home screen, as CarAccessibilityActions.home() does for the other nav items.
package com.priroria.desktop.utils

typealias AlternateLauncher = CarAccessibilityActions
