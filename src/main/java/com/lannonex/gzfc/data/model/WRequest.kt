/*
 * Generic envelope that places a payload of any type T under one field, paras.
 */
package com.lannonex.gzfc.data.model

data class WRequest<T>(
    val paras: T
)
