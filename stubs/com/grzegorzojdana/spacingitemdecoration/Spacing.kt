// Stand-in for com.grzegorzojdana:SpacingItemDecoration (Spacing), which no package registry
// reachable here serves. Only what the app uses: the gap between rows.
package com.grzegorzojdana.spacingitemdecoration

/** Spacing in pixels: [vertical] is the gap between two rows of items. */
class Spacing(var vertical: Int = 0)
