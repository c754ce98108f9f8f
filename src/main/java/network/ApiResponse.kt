package network

/**
 * The TV's answer to one request: its HTTP status code.
 */
class ApiResponse(val code: Int)
