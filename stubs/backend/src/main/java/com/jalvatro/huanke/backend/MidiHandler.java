// The stand-in server for the app's backend: the endpoints of the app's MidiService.
package com.jalvatro.huanke.backend;

/**
 * Serves no endpoint yet; register them in the constructor with get(path, function) or post(...).
 */
final class MidiHandler extends Handler {
}
