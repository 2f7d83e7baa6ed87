/*
 * Holds a reduced book record with a database key, type, id, title, author, cover and hash. Title
 * and author may be null, while cover and hash may not. create passes its arguments to the
 * constructor by position, so both parameter lists must keep the same order.
 */
package com.lorledex.zlib.data.db

data class RoomMinBook(
    val dbId: Int,
    val type: String,
    val id: Int,
    val title: String?,
    val author: String?,
    val cover: String,
    val hash: String
) {
    companion object {
        fun create(
            dbId: Int,
            type: String,
            id: Int,
            title: String?,
            author: String?,
            cover: String,
            hash: String
        ): RoomMinBook {
            return RoomMinBook(
                dbId,
                type,
                id,
                title,
                author,
                cover,
                hash
            )
        }
    }
}
