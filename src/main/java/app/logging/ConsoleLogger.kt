/*
 * Prints each log call to standard output as a formatted "severity: (tag) message" line, followed
 * by the exception's stack trace when one is given.
 */
package app.logging

class ConsoleLogger(  private val formatter: LogFormatter ) : Logger(){
    override fun log(severity: LogLevel, exception: Exception?, message: String, tag: String ) {
        val formattedMessage = formatter.format(severity, tag, message)
        println(formattedMessage)
        exception?.printStackTrace()
    }
}
