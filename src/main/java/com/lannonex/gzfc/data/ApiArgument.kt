package com.lannonex.gzfc.data

/**
 * Body of every RPC call: the service's method, the service's class name and the method's
 * positional arguments.
 */
data class ApiArgument(
    val method: String,
    val service: String,
    val args: List<Any?> = emptyList()
)
