/*
 * Organizations form a tree, since each nests its children in subdata, and porgcd, addr and remark
 * may be null.
 */
package com.lannonex.gzfc.data.model

data class Organization(
    val orgnm: String,
    val orgcd: String,
    val adcd: String,
    val subdata: List<Organization>,
    val porgcd: String?,
    val addr: String?,
    val remark: String?
)
{
    /**
     * Always returns true; being outside the constructor, it is left out of equals, hashCode,
     * toString and copy.
     */
    val isNew: Boolean get() = true
}
