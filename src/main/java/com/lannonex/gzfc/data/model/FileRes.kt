/*
 * File reference with non-null id, name and content type.
 */
package com.lannonex.gzfc.data.model

data class FileRes(val id:String, val name:String, val contentType:String)
