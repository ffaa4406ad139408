// The last engine speed and motor speed the car core's hub reported, so that it reports only changes.
package shared

object WindowHelper {
    var lastEngineRpm: Int = 0
    var lastMotorSpeed: Int = 0
}
