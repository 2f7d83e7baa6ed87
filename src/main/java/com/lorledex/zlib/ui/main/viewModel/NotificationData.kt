/*
 * Progress report tied to one notification id; file stays null unless supplied.
 */
package com.lorledex.zlib.ui.main.viewModel

import java.io.File

data class NotificationData(val notificationId: Int, val file: File? = null, val progress: Int)
