/*
 * Holds one x/y coordinate pair, with data-class equality and copy.
 */
package com.lannonex.gzfc.data.model

data class SectionPoint(val x:Double,val y : Double)
