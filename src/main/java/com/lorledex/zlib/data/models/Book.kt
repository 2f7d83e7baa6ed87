/*
 * Declares the shape of a book record used across the models; every property is read-only except
 * dl and hash, which any implementer must make settable.
 */
package com.lorledex.zlib.data.models

interface Book {
    val id: Int
    val title: String
    val author: String
    val volume: String?
    val year: Int
    val edition: String?
    val publisher: String?
    val identifier: String?
    val language: String
    val extension: String
    val pages: Int
    val filesize: Long
    val series: String?
    val cover: String
    val filesizeString: String
    val description: String?
    val href: String
    /**
     * Declared var, like hash below, so holders of a Book can assign it later without building a
     * new object.
     */
    var dl: String?
    val preview: String?
    var hash: String?
    val dlDate: String?
    val kindleAvailable: Boolean?
    val isUserSavedBook: Boolean?
    val isSendToEmailAvailable: Boolean?
    val readOnlineAvailable: Boolean?
    val readOnlineUrl: String?
}
