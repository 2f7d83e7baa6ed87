/*
 * A Moshi adapter for @ForceToInt Ints that reads a JSON number as an Int, turns any other token
 * into 0, and writes Ints back unchanged.
 */
package com.lorledex.zlib.util

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

class ForceToIntJsonAdapter {
    @FromJson
    @ForceToInt
    fun fromJson(reader: JsonReader) =
        when (reader.peek()) {
            JsonReader.Token.NUMBER -> reader.nextInt()
            JsonReader.Token.BOOLEAN -> {
                // Skipping uses up the boolean so the reader stays lined up on the next token.
                reader.skipValue()
                0
            }
            else -> {
                // This covers strings, nulls, objects and arrays, and skipValue uses up a whole
                // nested value.
                reader.skipValue()
                0
            }
        }

    @ToJson
    fun toJson(@ForceToInt value: Int) = value
}
