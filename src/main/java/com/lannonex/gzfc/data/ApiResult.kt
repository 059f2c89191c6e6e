package com.lannonex.gzfc.data

/**
 * Reply of every RPC call. resflag may be absent, so it is nullable like the rest.
 */
data class ApiResult<T>(
    val resflag: Boolean?,
    val data: T?,
    val errorinfo: String?,
    val msg: String?
)
