package airtime.shared

import appevent.AppEvent

/** The parameters of an airtime screen's analytics event: the screen and the value it is about. */
fun eventParams(userRepository: AppEvent, fragmentName: String, event: Any?): HashMap<String, Any?> =
    hashMapOf("fragmentName" to fragmentName, "event" to event)
