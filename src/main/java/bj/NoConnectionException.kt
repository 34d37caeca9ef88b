package bj

import java.io.IOException

/**
 * Thrown for a call made while the device has no network connection.
 */
class NoConnectionException : IOException()
