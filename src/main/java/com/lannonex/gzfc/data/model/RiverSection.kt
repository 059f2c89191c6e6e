/*
 * Bundles one river section's current readings, alarm levels and profile points.
 */
package com.lannonex.gzfc.data.model

data class RiverSection(
    val currentP: Double,
    val currentQ: Double,
    val currentZ: Double,
    val dangerZ: Double,
    val sectionPoints: List<SectionPoint>,
    val warningZ: Double
)
