package vWWvU

import androidx.core.app.NotificationCompat

/** The style that draws custom notification views inside the system decoration. */
typealias vWWvU_2 = NotificationCompat.DecoratedCustomViewStyle
