package app.facebook

import app.util4.PaymentMethodList

class EventParameters : PaymentMethodList {
    constructor() : super(0) {
        // The no-argument constructor always throws, so instances can only come from the JSON
        // constructor.
        throw NullPointerException()
    }

    constructor(jsonString: String, resultMap: MutableMap<String, Any?>) : super(
        jsonString,
        resultMap
    )
}
