/*
 * Identifies which search filter field a picker is editing.
 */
package com.lorledex.zlib.data

enum class PickerFieldType {
  YEAR_TO, YEAR_FROM, LANGUAGE, EXTENSION
}
