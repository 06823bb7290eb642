package sqip.internal

import android.app.Application

/** The app-wide bus handed to the event logger; the logger needs nothing more from it. */
internal class MessageBus(val application: Application)
